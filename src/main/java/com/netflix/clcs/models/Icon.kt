/*
 * Data model for an icon component, naming an icon and its size, plus an optional color token and
 * accessibility description.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

data class Icon(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val color: Token.Color?,
    val icon: HawkinsIcon,
    val size: HawkinsIconSize,
) : Component

/*
 * Data model for a divider component: key, test id and an optional color token.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.tokens.Token

data class HorizontalDivider(
    override val key: String,
    override val testId: String?,
    val color: Token.Color?,
) : Component

/*
 * Holds a text component's content, an optional onPress Effect, its text Semantics appearance and
 * an optional Typography token; no constructor parameter has a default.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.component.text.Semantics
import com.netflix.hawkins.consumer.tokens.Token

data class TextLink(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,

    val content: Text.Content,
    val onPress: Effect?,
    val appearance: Semantics,
    val typography: Token.Typography?,
) : Component

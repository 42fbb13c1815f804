/*
 * Immutable checkbox component carrying accessibility, tracking and logging strings, colour and
 * typography tokens, an optional FieldModel, label, text-link type and change Effect; every
 * property except key may be null.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.MetricIdentity
import com.netflix.clcs.core.model.field.FieldModel
import com.netflix.hawkins.consumer.component.text.TextLinkType
import com.netflix.hawkins.consumer.tokens.Token

data class LegalCheckbox(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val color: Token.Color?,
    val field: FieldModel?,
    val checkBoxLabel: Label.CheckBoxLabel?,
    val onChange: Effect?,
    val typography: Token.Typography?,
    val textLinkType: TextLinkType?,
) : MetricIdentity

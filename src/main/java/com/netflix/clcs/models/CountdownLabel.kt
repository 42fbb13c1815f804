package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as ComponentModel
import com.netflix.clcs.models.Text.Content as LabelText
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Model representing a countdown label component.
 *
 * @param key Unique identifier for this countdown label.
 * @param label The text for the label element.
 * @param accessibilityDescription Description of the countdown label for a11y (alt text).
 * @param counterPlaceholder Placeholder text for the counter.
 * @param timeoutSeconds Duration (in seconds) until the countdown finishes.
 * @param shouldHideOnComplete Whether or not this countdown should be hidden when it finishes.
 * @param color Font color.
 * @param typography Typography.
 */
data class CountdownLabel(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val color: Token.Color,
    val counterPlaceholder: String,
    val label: LabelText,
    val shouldHideOnComplete: Boolean,
    val timeoutSeconds: Int,
    val typography: Token.Typography
) : ComponentModel

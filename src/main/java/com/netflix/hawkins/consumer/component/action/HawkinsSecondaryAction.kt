package com.netflix.hawkins.consumer.component.action

/**
 * An action with `medium` emphasis.
 * @param text Button text.
 * @param onClick Callback invoked for secondary button.
 */
public data class HawkinsSecondaryAction(
    val text: String,
    val onClick: () -> Unit
)

package com.netflix.hawkins.consumer.component.action

/**
 * An action with `high` emphasis.
 * @param text Button text.
 * @param branded Whether the action is branded.
 * @param onClick Callback invoked for primary button.
 */
public data class HawkinsPrimaryAction(
    val text: String,
    val branded: Boolean = false,
    val onClick: () -> Unit
)

package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Keyed
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * @property label is the text to show on the button face.
 *
 * @property size is the [HawkinsButtonSize] of the button.
 *
 * @property type is the [HawkinsButtonType] of the button.
 *
 * @property icon is a [HawkinsIcon] shown on the button. If no icon is desired, then set icon to null.
 *
 * @property onPress is the [Effect] to execute when the button is pressed.
 *
 * @property disabledUntilExecutable is to prevent the button from being interactive until an effect
 *     is submitted.
 *
 * @property timeoutMs the timeout of the countdown in milliseconds
 *
 * @property timeoutMsWithTTS the timeout of the countdown in milliseconds when TTS is enabled
 *
 * @property onCountdownCompleted callback effect when countdown completes
 */
data class ButtonCountdown(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val label: String,
    val size: HawkinsButtonSize,
    val type: HawkinsButtonType,
    val icon: HawkinsIcon?,
    val onPress: Effect?,
    val disabledUntilExecutable: Boolean,
    val timeoutMs: Int,
    val timeoutMsWithTTS: Int?,
    val onCountdownCompleted: Effect?,
) : Keyed {
    /** The effect a long press runs: none, the server gives only the press and completion effects. */
    fun onLongClickEffect(): Effect? = null
}

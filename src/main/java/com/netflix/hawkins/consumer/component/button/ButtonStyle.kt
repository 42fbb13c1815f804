package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** [ButtonStyle] can be a button or a countdown button */
public sealed class ButtonStyle {
    /** Button */
    public data class Button(
        public val theme: HawkinsTheme.ButtonStyle
    ) : ButtonStyle()

    /** Countdown button */
    public data class ButtonCountdown(
        public val theme: HawkinsTheme.ButtonStyle
    ) : ButtonStyle()
}

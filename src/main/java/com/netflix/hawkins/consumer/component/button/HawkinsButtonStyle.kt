package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/** Where a button's dimensions come from: the theme's button tokens or a caller's style. */
internal sealed class HawkinsButtonStyle {
    class Themed(val theme: HawkinsTheme.ButtonStyle) : HawkinsButtonStyle()
    class Custom(val style: HawkinsTheme.ButtonStyle) : HawkinsButtonStyle()
}

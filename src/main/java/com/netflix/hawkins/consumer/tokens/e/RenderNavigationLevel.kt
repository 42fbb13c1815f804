package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias for the InputPinCodeForegroundMessageWarningColor object; both names yield one instance.
 */
val Token.Color.Companion.RenderNavigationLevel: Token.Color
    get() = InputPinCodeForegroundMessageWarningColor

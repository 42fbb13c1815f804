package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the InputForegroundMessageSuccessColor object itself. Java reaches it as a static method on class
 * ShowShareModalStart.
 */
public fun Token.Color.Companion.inputForegroundMessageSuccess(): Token.Color = InputForegroundMessageSuccessColor

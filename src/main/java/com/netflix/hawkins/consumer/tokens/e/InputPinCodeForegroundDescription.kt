/*
 * Static accessor that ignores its argument and returns SessionCanceled as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object InputPinCodeForegroundDescription { @JvmStatic fun set(metric: Token.Color.Companion): Token.Color = SessionCanceled }

/*
 * Static accessor that ignores its argument and returns Navigate as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object InputPinCodeForegroundMessageError { @JvmStatic fun getMetric(metric: Token.Color.Companion): Token.Color = Navigate }

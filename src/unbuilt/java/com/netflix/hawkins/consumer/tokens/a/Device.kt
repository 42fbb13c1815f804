@file:JvmName("Device")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.ThemeValues.screenResolution().
 */
fun Token.ThemeValues.Companion.screenResolution(): Token.ThemeValues = ScreenResolution

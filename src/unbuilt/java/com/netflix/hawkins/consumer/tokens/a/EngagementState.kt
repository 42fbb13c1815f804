@file:JvmName("EngagementState")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.ThemeValues.gameAppVersion().
 */
fun Token.ThemeValues.Companion.gameAppVersion(): Token.ThemeValues = GameAppVersion

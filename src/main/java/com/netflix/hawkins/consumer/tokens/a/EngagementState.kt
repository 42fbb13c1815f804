@file:JvmName("EngagementState")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.Dimension.gameAppVersion().
 */
fun Token.Dimension.Companion.gameAppVersion(): Token.Dimension = GameAppVersion

@file:JvmName("SocialDbHelpersAccessor")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver only scopes the call; the result is always the Yellow600Color singleton.
 */
@Suppress("UnusedReceiverParameter")
fun Token.Color.Companion.loadSocialDbServiceApi(): Token.Color = Yellow600Color

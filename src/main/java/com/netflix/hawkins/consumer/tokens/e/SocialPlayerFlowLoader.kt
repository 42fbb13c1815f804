/*
 * Returns the SocialPlayerFlow singleton; the companion receiver only scopes the call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
fun Token.Color.Companion.loadSocialPlayerFlow(): Token.Color = SocialPlayerFlow

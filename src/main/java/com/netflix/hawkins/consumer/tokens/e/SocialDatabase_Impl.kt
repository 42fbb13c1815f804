/*
 * Returns the SetSocialDatabase singleton; the companion receiver only scopes the call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
fun Token.Color.Companion.loadSetSocialDatabase(): Token.Color = SetSocialDatabase

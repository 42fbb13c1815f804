/*
 * Returns PlayerTransferColor as a Token.Color when called with the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun playerTransferColor(metric: Token.Color.Companion): Token.Color = PlayerTransferColor

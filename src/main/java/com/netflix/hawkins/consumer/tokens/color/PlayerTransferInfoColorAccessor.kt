/*
 * Adds Token.Color.PlayerTransferInfo; its getter returns PlayerTransferInfoColor on every read.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.PlayerTransferInfo: Token.Color
    get() = PlayerTransferInfoColor

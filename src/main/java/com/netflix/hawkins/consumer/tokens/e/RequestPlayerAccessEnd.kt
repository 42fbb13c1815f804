package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever PlayerAccessGuestTransfer yields.
 */
val Token.Color.Companion.RequestPlayerAccessEnd: Token.Color
    get() = PlayerAccessGuestTransfer

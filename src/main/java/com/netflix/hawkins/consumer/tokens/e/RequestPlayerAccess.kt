package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever PlayerAccessGuestTransferError yields.
 */
val Token.Color.Companion.RequestPlayerAccess: Token.Color
    get() = PlayerAccessGuestTransferError

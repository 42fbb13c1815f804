package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever GreenT10Color yields.
 */
val Token.Color.Companion.PushServiceInitialized: Token.Color
    get() = GreenT10Color

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns PlayerIdentityServiceStatus, so edits there change this token too.
 */
val Token.Color.Companion.GamePlayerList: Token.Color
    get() = PlayerIdentityServiceStatus

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns GameSdkVersionColor, so edits there change this token too.
 */
val Token.Color.Companion.GameSdkVersion: Token.Color
    get() = GameSdkVersionColor

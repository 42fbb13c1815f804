package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns GrayT60Color, so edits there change this token too.
 */
val Token.Color.Companion.GameSdkVersion: Token.Color
    get() = GrayT60Color

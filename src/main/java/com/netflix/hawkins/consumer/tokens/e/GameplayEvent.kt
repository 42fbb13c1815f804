package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns GreenT60Color, so edits there change this token too.
 */
val Token.Color.Companion.GameplayEvent: Token.Color
    get() = GreenT60Color

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns GreenT60Color, so edits there change this token too.
 */
val Token.Color.Companion.greenT60: Token.Color
    get() = GreenT60Color

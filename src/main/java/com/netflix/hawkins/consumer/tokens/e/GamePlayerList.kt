package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias: every read returns InputTextAreaBorderSuccessColor, so edits there change this token too.
 */
val Token.Color.Companion.GamePlayerList: Token.Color
    get() = InputTextAreaBorderSuccessColor

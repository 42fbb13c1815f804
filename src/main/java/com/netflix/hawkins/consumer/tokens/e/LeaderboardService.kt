package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns InputTextAreaBorderColor. Java reaches it through class LeaderboardService.
 */
fun Token.Color.Companion.inputTextAreaBorder(): Token.Color = InputTextAreaBorderColor

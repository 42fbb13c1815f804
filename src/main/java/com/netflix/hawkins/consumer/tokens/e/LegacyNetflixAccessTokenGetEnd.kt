package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns InputBorderSuccessColor. Java reaches it through class LegacyNetflixAccessTokenGetEnd.
 */
fun Token.Color.Companion.inputBorderSuccess(): Token.Color = InputBorderSuccessColor

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns GrayT00Color. Java reaches it through class KidsMode.
 */
fun Token.Color.Companion.kidsMode(): Token.Color = GrayT00Color

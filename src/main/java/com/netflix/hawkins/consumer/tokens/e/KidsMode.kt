package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns GrayT00Color. Java reaches it through class KidsMode.
 */
fun Token.Color.Companion.grayT00(): Token.Color = GrayT00Color

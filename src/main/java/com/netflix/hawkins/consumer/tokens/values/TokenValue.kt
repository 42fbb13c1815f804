package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.Token

/** The value of a colour token: the token itself, which resolveColor reads for the current theme and mode. */
fun tokenValue(token: Token.Color): Token.Color = token

package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.Token

/** [tokenValue] under the name the CLCS overlay reads a colour by. */
object TokenValues {
    fun color(token: Token.Color): Token.Color = tokenValue(token)
}

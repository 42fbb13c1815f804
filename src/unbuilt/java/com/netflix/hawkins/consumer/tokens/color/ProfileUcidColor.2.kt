package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called with Token.Color's companion object; resolves to ProfileUcidColorToken.
 */
fun profileUcidColor(metric: Token.Color.Companion): Token.Color = ProfileUcidColorToken

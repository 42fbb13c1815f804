package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Extension properties hold no state; every read returns GameConfigurationApiColor.
 */
public val Token.Color.Companion.gameConfigurationApi: Token.Color
    get() = GameConfigurationApiColor

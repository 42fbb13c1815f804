package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.colors.ResultColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases projectId to ResultColor from the tokens.colors package.
 */
val Token.Color.Companion.projectId: Token.Color get() = ResultColor

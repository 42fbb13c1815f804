package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Aliases profile to AchievementColor, returning that object whenever it is read.
 */
val Token.Color.Companion.profile: Token.Color get() = AchievementColor

@file:JvmName("AchievementNotificationSelected")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns AchievementSelected, whose fourth value is 5 of 255 in both sets.
 */
@Suppress("unused")
public fun Token.Color.Companion.set(): Token.Color = AchievementSelected

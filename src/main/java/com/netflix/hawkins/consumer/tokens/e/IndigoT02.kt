/*
 * Public static accessor exposing the internal AchievementSelected object as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object IndigoT02 { @JvmStatic fun set(metric: Token.Color.Companion): Token.Color = AchievementSelected }

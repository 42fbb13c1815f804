@file:JvmName("AchievementMetadata")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns BlockStatusAsync typed as Token.Color; callers see only that type's members.
 */
@Suppress("unused")
public fun Token.Color.Companion.putMetric(): Token.Color = BlockStatusAsync

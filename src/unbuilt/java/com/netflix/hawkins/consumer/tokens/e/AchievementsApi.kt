@file:JvmName("AchievementsApi")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver is unused; the result is isLocked for any receiver.
 */
@Suppress("unused")
public fun Token.Color.Companion.CompositeMetrics(): Token.Color = isLocked

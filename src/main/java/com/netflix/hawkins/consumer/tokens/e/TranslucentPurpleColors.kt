/*
 * Public way to reach the internal TranslucentPurpleColor; JVM callers use
 * TranslucentPurpleColors.getMetric.
 */
@file:JvmName("TranslucentPurpleColors")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("getMetric")
fun translucentPurpleColor(metric: Token.Color.Companion): Token.Color = TranslucentPurpleColor

/*
 * Returns SocialDaoVariantColor; its JVM name putMetric sits on class SocialDaoVariant.
 */
@file:JvmName("SocialDaoVariant")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("putMetric")
fun socialDaoVariantColor(metric: Token.Color.Companion): Token.Color = SocialDaoVariantColor

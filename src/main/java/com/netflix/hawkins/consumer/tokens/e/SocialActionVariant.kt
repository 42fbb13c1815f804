/*
 * Returns SocialActionVariantColor as Token.Color; JVM code calls it as
 * SocialActionVariant.getMetric.
 */
@file:JvmName("SocialActionVariant")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("getMetric")
fun socialActionVariantColor(metric: Token.Color.Companion): Token.Color = SocialActionVariantColor

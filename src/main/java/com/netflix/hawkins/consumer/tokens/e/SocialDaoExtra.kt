/*
 * Returns SocialDaoExtraColor as Token.Color; JVM callers use SocialDaoExtra.putMetric.
 */
@file:JvmName("SocialDaoExtra")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("putMetric")
fun socialDaoExtraColor(metric: Token.Color.Companion): Token.Color = SocialDaoExtraColor

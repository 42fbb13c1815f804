/*
 * Returns SocialDaoColor from the tokens.color package; JVM callers use SocialDaoKt.getMetric.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.color.SocialDaoColor
import com.netflix.hawkins.consumer.tokens.Token

@JvmName("getMetric")
fun socialDaoColor(metric: Token.Color.Companion): Token.Color = SocialDaoColor

/*
 * Returns SocialListFriendsEnd; JVM code calls SocialActionSelectedKt.putMetric.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("putMetric")
fun socialActionSelectedColor(metric: Token.Color.Companion): Token.Color = SocialListFriendsEnd

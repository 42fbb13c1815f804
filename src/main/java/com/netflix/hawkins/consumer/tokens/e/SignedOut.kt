/*
 * Returns SocialFriendshipStatusUpdated as Token.Color, reached from JVM code as SignedOutKt.set.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun set(metric: Token.Color.Companion): Token.Color = SocialFriendshipStatusUpdated

/*
 * Returns SocialDaoAccentColor as Token.Color; JVM callers use SocialDaoAccent.diff.
 */
@file:JvmName("SocialDaoAccent")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("diff")
fun socialDaoAccentColor(metric: Token.Color.Companion): Token.Color = SocialDaoAccentColor

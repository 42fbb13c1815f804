/*
 * Java callers reach this function as the static method toSocialPlayers.putMetric.
 */
@file:JvmName("toSocialPlayers")

package com.netflix.hawkins.consumer.icons

@JvmName("putMetric")
public fun socialDbHelpersKtIcon(metric: HawkinsIcon.Companion): HawkinsIcon = SocialDbHelpersKt

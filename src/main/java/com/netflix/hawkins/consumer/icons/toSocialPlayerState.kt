/*
 * Java callers reach this function as the static method toSocialPlayerState.CompositeMetrics.
 */
@file:JvmName("toSocialPlayerState")

package com.netflix.hawkins.consumer.icons

@JvmName("CompositeMetrics")
public fun socialRelationshipCompanionIcon(metric: HawkinsIcon.Companion): HawkinsIcon = SocialRelationshipCompanion

/*
 * Top-level accessor, compiled into the Java class SocialRelationshipKt, returning
 * SocialRelationshipKtWhenMappings.
 */
@file:JvmName("SocialRelationshipKt")

package com.netflix.hawkins.consumer.icons

public fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon {
    return SocialRelationshipKtWhenMappings
}

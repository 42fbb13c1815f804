/*
 * Java callers reach this function as the static method toSocialPlayer.diff.
 */
@file:JvmName("toSocialPlayer")

package com.netflix.hawkins.consumer.icons

@JvmName("diff")
public fun socialEvidenceIcon(metric: HawkinsIcon.Companion): HawkinsIcon = SocialEvidence

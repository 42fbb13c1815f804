/*
 * Java callers reach this function as the static method toSocialEvidenceList.diff.
 */
@file:JvmName("toSocialEvidenceList")

package com.netflix.hawkins.consumer.icons

@JvmName("diff")
public fun fromSocialEvidenceListIcon(metric: HawkinsIcon.Companion): HawkinsIcon = fromSocialEvidenceList

/*
 * Converts the GraphQL copy-link mode fragment into CopyLinkData, reading each text through its
 * cpuMetrics.metric chain so that a null at any level yields a null field.
 */
@file:JvmName("CopyLinkDataKt")

package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon

internal fun ModeFields.OnNGPSignupCopyLinkMode?.toData(): CopyLinkData? {
    // A null receiver gives a null result, so callers can pass an absent mode straight through.
    val data = this ?: return null
    // A missing planFeatures list becomes an empty list; each feature keeps its icon, converted
    // from its raw value, even when its description is null.
    return CopyLinkData(
        title = data.title?.cpuMetrics?.metric,
        description = data.description?.cpuMetrics?.metric,
        signOut = data.signOut?.cpuMetrics?.metric,
        features = data.planFeatures?.map { feature ->
            feature.icon?.let { FeatureIcon.safeValueOf(it.rawValue) } to feature.description?.cpuMetrics?.metric
        } ?: emptyList(),
        doItLater = data.deferCopyLink?.cpuMetrics?.metric,
        copyLink = data.copyLink?.cpuMetrics?.metric,
        copyLinkInstruction = data.copyLinkInstruction?.cpuMetrics?.metric
    )
}

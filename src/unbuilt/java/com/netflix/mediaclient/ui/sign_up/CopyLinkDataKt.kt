@file:JvmName("CopyLinkDataKt")

package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/**
 * A null mode gives null, not an empty CopyLinkData. Missing planFeatures become an empty list.
 */
internal fun ModeFields.OnNGPSignupCopyLinkMode?.toData(): CopyLinkData? {
    val data = this ?: return null
    return CopyLinkData(
        title = data.title?.textFields?.text,
        description = data.description?.textFields?.text,
        signOut = data.signOut?.textFields?.text,
        features = data.planFeatures?.map { feature ->
            feature.icon to feature.label?.textFields?.text
        } ?: emptyList(),
        doItLater = data.doItLater?.textFields?.text,
        copyLink = data.copyLink?.textFields?.text,
        copyLinkInstruction = data.copyLinkInstruction?.textFields?.text
    )
}

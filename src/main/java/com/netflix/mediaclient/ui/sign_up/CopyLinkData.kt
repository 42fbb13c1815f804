/*
 * Parcelable holder for the copy-link sign-up screen's optional texts and its feature rows, each
 * row an optional icon paired with optional text.
 */
package com.netflix.mediaclient.ui.sign_up

import android.os.Parcelable
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CopyLinkData(
    val title: String?,
    val description: String?,
    val signOut: String?,
    val features: List<Pair<FeatureIcon?, String?>>,
    val doItLater: String?,
    val copyLink: String?,
    val copyLinkInstruction: String?
) : Parcelable

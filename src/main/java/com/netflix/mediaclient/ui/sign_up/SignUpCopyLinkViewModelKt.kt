/*
 * Builds the copy-link screen's CopyLinkUiModel from CopyLinkData, which may be null. Each text is
 * paired with a string resource through FallbackString, and features become icon and text rows.
 */
@file:JvmName("SignUpCopyLinkViewModelKt")

package com.netflix.mediaclient.ui.sign_up

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.circleSlash
import com.netflix.hawkins.consumer.icons.externalControllerDisconnected
import com.netflix.hawkins.consumer.icons.play
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import kotlin.time.Duration.Companion.hours
import kotlinx.collections.immutable.toImmutableList

private val copyLinkTimeout = 8.hours

/**
 * With a null receiver, each FallbackString gets null text and the feature list is empty.
 */
internal fun CopyLinkData?.toUiModel(): CopyLinkUiModel =
    CopyLinkUiModel(
        FallbackString(this?.title, R.string.copy_url_title),
        FallbackString(this?.description, R.string.copy_url_description),
        FallbackString(this?.signOut, R.string.menu_signout_action),
        (this?.features ?: emptyList()).mapNotNull { (featureIcon, text) ->
            val icon: HawkinsIcon
            val stringResId: Int
            // Both vals must be assigned on every path, so this when has to cover every
            // FeatureIcon value plus null, and a new enum constant will not compile here until it
            // gets a branch.
            when (featureIcon) {
                FeatureIcon.PLAY -> {
                    icon = HawkinsIcon.play
                    stringResId = R.string.copy_url_feature_play
                }
                FeatureIcon.JOYSTICK -> {
                    icon = HawkinsIcon.externalControllerDisconnected
                    stringResId = R.string.copy_url_feature_joystick
                }
                FeatureIcon.CIRCLE_SLASH -> {
                    icon = HawkinsIcon.circleSlash
                    stringResId = R.string.copy_url_feature_cancel_anytime
                }
                // Credit-card, unknown and missing icons drop the whole row, text included; for
                // example [(PLAY, "a"), (CREDIT_CARD, "b")] yields one row.
                FeatureIcon.CREDIT_CARD, FeatureIcon.UNKNOWN__, null -> return@mapNotNull null
            }

            // The row's server text is paired with the resource chosen by its icon.
            icon to FallbackString(text, stringResId)
        }.toImmutableList(),
        FallbackString(this?.doItLater, R.string.copy_url_do_it_later),
        FallbackString(this?.copyLink, R.string.copy_url_button),
        FallbackString(this?.copyLinkInstruction, R.string.copy_url_instruction)
    )

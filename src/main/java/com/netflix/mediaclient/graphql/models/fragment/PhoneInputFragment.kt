/*
 * Models a phone number input as immutable data. It combines the shared fields in
 * phoneInputLikeFragment with accessibility text, logging identifiers, change and focus effects
 * and an initial error message. Only phoneInputLikeFragment and each __typename are required, and
 * every other field may be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.a.PhoneInputLikeFragment
import com.netflix.mediaclient.graphql.models.type.PhoneInputFragmentModel

data class PhoneInputFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val onChange: OnChange?,
    val onFocus: OnFocus?,
    val initialErrorMessage: InitialErrorMessage?,
    val phoneInputLikeFragment: PhoneInputLikeFragment
) : PhoneInputFragmentModel {
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * Change and focus use separate wrapper types of the same shape.
     */
    data class OnChange(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class OnFocus(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class InitialErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}

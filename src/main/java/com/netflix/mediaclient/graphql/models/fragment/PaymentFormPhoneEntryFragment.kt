/*
 * Holds the data for a payment-form phone entry: a required phone input, a required
 * selected-subtype label, and optional body content, subtype, subtype options and subtype label.
 * Each nested class pairs a __typename with one fragment or value, so readers reach the real
 * content through one level of wrapping.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.a.PhoneInputLikeFragment
import com.netflix.mediaclient.graphql.models.type.PaymentFormPhoneEntryData

data class PaymentFormPhoneEntryFragment(
    val __typename: String,
    val phoneInput: PhoneInput,
    val bodyContent: BodyContent?,
    val collapseFormUntilSubtypeSelected: Boolean?,
    val paymentSubtype: PaymentSubtype?,
    val paymentSubtypeOptions: List<PaymentSubtypeOption>?,
    val paymentSubtypeLabel: PaymentSubtypeLabel?,
    val selectedPaymentSubtypeLabel: SelectedPaymentSubtypeLabel
) : PaymentFormPhoneEntryData {
    /**
     * Body content is carried as a bare key string, with no localized text attached.
     */
    data class BodyContent(
        val __typename: String,
        val key: String
    )

    data class PaymentSubtype(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    data class PaymentSubtypeLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * A null options list and an empty one are distinct values here.
     */
    data class PaymentSubtypeOption(
        val __typename: String,
        val paymentSelectOptionFragment: PaymentSelectOptionFragment
    )

    data class PhoneInput(
        val __typename: String,
        val phoneInputLikeFragment: PhoneInputLikeFragment
    )

    /**
     * This label is required and is typed as a StringFieldFragment, while paymentSubtypeLabel is
     * optional and uses LocalizedStringFragment.
     */
    data class SelectedPaymentSubtypeLabel(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )
}

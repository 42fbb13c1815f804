/*
 * Holds a UPI payment form as a tree of small wrappers. Each wrapper pairs a __typename with a
 * shared fragment or a plain key. Only upiId and upiAppOptions are non-null; the labels, provider
 * name and help-dialog parts may be absent.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.shared.Fragment

data class PaymentFormUpiFragment(
    val __typename: String,
    val upiId: UpiId,
    val upiIdLabel: UpiIdLabel?,
    val upiProviderDisplayName: UpiProviderDisplayName?,
    val upiAppLabel: UpiAppLabel?,
    val upiAppOptions: List<UpiAppOption>,
    val upiIdHelpDialog: UpiIdHelpDialog?,
    val upiIdHelpDialogCloseDescription: UpiIdHelpDialogCloseDescription?,
    val upiIdHelpDialogLinkLabel: UpiIdHelpDialogLinkLabel?
) : Fragment {
    /**
     * Wraps StringFieldFragment, like UpiProviderDisplayName, while the label wrappers hold
     * LocalizedStringFragment instead.
     */
    data class UpiId(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        companion object {
            const val STABLE = 8
        }
    }

    data class UpiIdLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class UpiProviderDisplayName(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        companion object {
            const val STABLE = 8
        }
    }

    data class UpiAppLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class UpiAppOption(
        val __typename: String,
        val paymentSelectOptionFragment: PaymentSelectOptionFragment
    ) {
        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Carries only a key string, with no text fragment, unlike the other dialog wrappers.
     */
    data class UpiIdHelpDialog(
        val __typename: String,
        val key: String
    )

    data class UpiIdHelpDialogCloseDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class UpiIdHelpDialogLinkLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}

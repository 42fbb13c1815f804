/*
 * Holds the data for an email-or-phone input as immutable values: an optional size, string fields
 * for the calling code, the country ISO code and the login id, optional country choices, localized
 * texts for placeholder, label and errors, effect fragments tied to email and phone field changes,
 * and logging and tracking strings. Each nested class pairs a `__typename` with one shared
 * fragment of type StringFieldFragment, LocalizedStringFragment or EffectFragment. As data classes
 * they compare, hash and copy field by field.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.type.CLCSEmailPhoneInputSize as EmailPhoneInputSize
import com.netflix.mediaclient.a.d.c.Fragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.EffectFragment

/**
 * The three string fields and the three invalid-input messages are non-null, while the size,
 * options, texts, effects, logging strings and initial error may be null, so readers must handle
 * their absence.
 */
data class EmailPhoneInputFragment(
    val __typename: String,
    val emailPhoneInputSize: EmailPhoneInputSize?,
    val emailPhoneCountryCodeField: EmailPhoneCountryCodeField,
    val countryIsoCodeField: CountryIsoCodeField,
    val userLoginId: UserLoginId,
    val countryOptions: List<CountryOption>?,
    val placeholder: Placeholder?,
    val countryLabel: CountryLabel?,
    val onEmailFieldChange: OnEmailFieldChange?,
    val onPhoneFieldChange: OnPhoneFieldChange?,
    val loggingViewName: String?,
    val trackingInfo: String?,
    val invalidEmailPhoneDefaultErrorMessage: InvalidEmailPhoneDefaultErrorMessage,
    val invalidEmailErrorMessage: InvalidEmailErrorMessage,
    val invalidPhoneErrorMessage: InvalidPhoneErrorMessage,
    val initialErrorMessage: InitialErrorMessage?
) : Fragment {
    data class EmailPhoneCountryCodeField(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    data class CountryIsoCodeField(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    data class UserLoginId(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )

    /**
     * Only `__typename` and `code` are required, so an option can lack a display name or a phone
     * prefix.
     */
    data class CountryOption(
        val __typename: String,
        val code: String,
        val name: Name?,
        val phoneCodePrefix: String?
    )

    data class Name(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Placeholder(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class CountryLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class OnEmailFieldChange(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class OnPhoneFieldChange(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    /**
     * The required default message sits alongside separate required email and phone messages.
     */
    data class InvalidEmailPhoneDefaultErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class InvalidEmailErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class InvalidPhoneErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    /**
     * Unlike the three invalid-input messages, this one may be absent.
     */
    data class InitialErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}

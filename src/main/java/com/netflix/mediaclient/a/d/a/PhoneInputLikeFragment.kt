/*
 * Holds an immutable model of a phone-number input fragment: an optional country list,
 * country-code and phone-number fields, size, style and a localized placeholder. Each nested type
 * keeps its own __typename next to a shared fragment that it reuses.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.type.GraphqlFragment
import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputStyle as InputStyleFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment

data class PhoneInputLikeFragment(
  val __typename: String,
  val countries: List<Country>?,
  val countryCodeField: CountryCodeField?,
  val phoneNumberField: PhoneNumberField?,
  val inputSize: InputSize?,
  val inputStyle: InputStyleFragment?,
  val phoneNumberPlaceholder: PhoneNumberPlaceholder?,
) : GraphqlFragment {
  /**
   * code is the only required value in a Country; the display name and phoneCodePrefix may be
   * null.
   */
  data class Country(
    val __typename: String,
    val code: String,
    val name: Name?,
    val phoneCodePrefix: String?,
  )

  data class Name(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment,
  )

  /**
   * CountryCodeField and PhoneNumberField have the same shape, and only the property of the outer
   * fragment that holds them tells them apart.
   */
  data class CountryCodeField(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment,
  )

  data class PhoneNumberField(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment,
  )

  data class PhoneNumberPlaceholder(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment,
  )
}

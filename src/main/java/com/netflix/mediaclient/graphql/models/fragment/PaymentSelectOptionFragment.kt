/*
 * Holds one payment select option as immutable values implementing PaymentSelectOption, with each
 * nested class pairing a __typename with one nested fragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.PaymentSelectOption
import com.netflix.mediaclient.graphql.api.model.ImageFragment
import com.netflix.mediaclient.graphql.models.fragments.PaymentSelectAdditionalOptionFragment

/**
 * Here __typename does not override an interface member; label, image and additionalOptions may be
 * null, and a non-null additionalOptions list may be empty.
 */
data class PaymentSelectOptionFragment(
  val __typename: String,
  override val value: String,
  override val label: Label?,
  override val image: Image?,
  override val additionalOptions: List<AdditionalOption>?
) : PaymentSelectOption {
  data class Label(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class AdditionalOption(
    val __typename: String,
    val paymentSelectAdditionalOptionFragment: PaymentSelectAdditionalOptionFragment
  )
}

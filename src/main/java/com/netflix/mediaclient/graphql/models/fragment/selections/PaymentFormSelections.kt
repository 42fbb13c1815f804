/*
 * Builds the compiled selection tree for a payment form. The form is read as a phone input, body
 * content, a collapse flag, a payment subtype string field, its selectable options and two labels.
 * Most nested fields have their own sub-list of __typename plus a type-conditioned fragment from
 * another selections object; bodyContent reads only a key. The init block fills the sub-lists
 * first and formSelections last, since formSelections refers to them, and selections() returns
 * that single list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.BooleanType
import com.netflix.mediaclient.graphql.models.selections.fragment.PaymentSelectOptionSelections
import com.netflix.mediaclient.graphql.models.selections.fragment.PhoneNumberInputSelections as PhoneInputLikeSelections
import com.netflix.mediaclient.graphql.models.type.ComponentType
import com.netflix.mediaclient.graphql.models.type.LocalizedStringType
import com.netflix.mediaclient.graphql.models.type.PaymentSelectOptionType
import com.netflix.mediaclient.graphql.models.type.PhoneInputLikeType
import com.netflix.mediaclient.graphql.models.type.StringFieldType
import com.netflix.mediaclient.graphql.models.type.StringType

/** Compiled GraphQL selections for a payment form with a phone input and payment subtypes. */
object PaymentFormSelections {
   /**
    * Body content is read only as __typename and key.
    */
   private val bodyContentSelections: List<CompiledSelection>

   /**
    * Top-level form selection returned by selections().
    */
   private val formSelections: List<CompiledSelection>

   /**
    * Localized label for the subtype picker, using the nine-type LocalizedString fragment.
    */
   private val paymentSubtypeLabelSelections: List<CompiledSelection>

   /**
    * Applied to each element of the paymentSubtypeOptions list.
    */
   private val paymentSubtypeOptionsSelections: List<CompiledSelection>

   private val paymentSubtypeSelections: List<CompiledSelection>

   private val phoneInputSelections: List<CompiledSelection>

   /**
    * Same shape as paymentSubtypeSelections; both read CLCSStringField through
    * StringFieldSelections.
    */
   private val selectedPaymentSubtypeLabelSelections: List<CompiledSelection>

   /**
    * Sub-lists are assigned before formSelections, which is built from them.
    */
   init {
      // The fragment condition names the interface CLCSPhoneInputLike with two possible types. Its
      // fields come from PhoneInputLikeSelections, which is the alias for
      // PhoneNumberInputSelections.
      phoneInputSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSPhoneInputLike", listOf("CLCSPhoneInput", "CLCSPhoneInputProperties"))
            .selections(PhoneInputLikeSelections.selections())
            .build()
      )
      // No fragment, so only the component's type name and key are requested.
      bodyContentSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledField.Builder(
               "key",
               StringType.Companion.type().notNull()
            )
            .build()
      )
      paymentSubtypeSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField"))
            .selections(StringFieldSelections.selections())
            .build()
      )
      // Option fields come from PaymentSelectOptionSelections.root() and apply only to
      // CLCSPaymentSelectOption.
      paymentSubtypeOptionsSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSPaymentSelectOption", listOf("CLCSPaymentSelectOption"))
            .selections(PaymentSelectOptionSelections.root())
            .build()
      )
      // Fields apply only when __typename is one of these nine localized-string types.
      paymentSubtypeLabelSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder(
               "LocalizedString",
               listOf(
                  "CLCSLegacyMessagingCopy",
                  "DlocNGPString",
                  "DlocString",
                  "GrowthLocalizedString",
                  "LocalizedLocaleString",
                  "NGPLocalizedString",
                  "ObelixString",
                  "OctoberSkyCountryName",
                  "PulseLocalString"
               )
            )
            .selections(LocalizedStringSelections.selections())
            .build()
      )
      selectedPaymentSubtypeLabelSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField"))
            .selections(StringFieldSelections.selections())
            .build()
      )
      // phoneInput and selectedPaymentSubtypeLabel are non-null, so a response missing either
      // field does not fit this selection. paymentSubtypeOptions may be null as a whole, but its
      // elements may not. All other fields are nullable, and unlike the list item selection no
      // field here is aliased.
      formSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledField.Builder(
               "phoneInput",
               PhoneInputLikeType.Companion.type().notNull()
            )
            .selections(phoneInputSelections)
            .build(),
         CompiledField.Builder(
               "bodyContent",
               ComponentType.Companion.type()
            )
            .selections(bodyContentSelections)
            .build(),
         CompiledField.Builder(
               "collapseFormUntilSubtypeSelected",
               BooleanType.Companion.type()
            )
            .build(),
         CompiledField.Builder(
               "paymentSubtype",
               StringFieldType.Companion.type()
            )
            .selections(paymentSubtypeSelections)
            .build(),
         CompiledField.Builder(
               "paymentSubtypeOptions",
               PaymentSelectOptionType.Companion.type().notNull().list()
            )
            .selections(paymentSubtypeOptionsSelections)
            .build(),
         CompiledField.Builder(
               "paymentSubtypeLabel",
               LocalizedStringType.Companion.type()
            )
            .selections(paymentSubtypeLabelSelections)
            .build(),
         CompiledField.Builder(
               "selectedPaymentSubtypeLabel",
               StringFieldType.Companion.type().notNull()
            )
            .selections(selectedPaymentSubtypeLabelSelections)
            .build()
      )
   }

   @JvmStatic
   public fun selections(): List<CompiledSelection> {
      // Returns the same prebuilt list on every call.
      return formSelections
   }
}

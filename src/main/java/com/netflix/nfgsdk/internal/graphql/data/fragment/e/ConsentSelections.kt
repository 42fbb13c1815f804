/*
 * Describes, as Apollo compiled selections, the fields read for one consent entry: three non-null
 * scalars plus a nullable label that is resolved through a LocalizedString fragment. The nested
 * label list is built first, and selections() returns the finished outer list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.LabelType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object ConsentSelections {
  /**
   * __typename is selected so that the fragment applies only when the returned type is one of the
   * nine listed possibleTypes.
   */
  private val localizedStringFields = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      LocaleValueSelections.selections()
    ).build()
  )

  /**
   * Declared after localizedStringFields because object properties initialize in order and the
   * label field reads that list.
   */
  private val consentFields = listOf(
    CompiledField.Builder(
      name = "consentKey",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "required",
      type = BooleanType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = LabelType.type
    ).selections(
      localizedStringFields
    ).build(),
    CompiledField.Builder(
      name = "isPreChecked",
      type = BooleanType.type.notNull()
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = consentFields
}

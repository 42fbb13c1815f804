/*
 * Describes the polymorphic selection for an entity treatment: after __typename comes one inline
 * fragment per Pinot treatment type, and each fragment takes its fields from a matching selections
 * object. selections() returns this single list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object EntityTreatmentSelections {
  /**
   * Each fragment lists only its own type in possibleTypes, so at most one of the four matches a
   * given __typename, and other typenames get only __typename. The four referenced selections
   * objects are read when this object initializes.
   */
  private val treatmentFragments = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotAppIconEntityTreatment",
      possibleTypes = listOf("PinotAppIconEntityTreatment")
    ).selections(
      AppIconSelections.selections()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotBoxShotEntityTreatment",
      possibleTypes = listOf("PinotBoxShotEntityTreatment")
    ).selections(
      BoxShotSelections.selections()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotStandardBoxshotEntityTreatment",
      possibleTypes = listOf("PinotStandardBoxshotEntityTreatment")
    ).selections(
      StandardBoxshotSelections.selections()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotPlayGameBillboardEntityTreatment",
      possibleTypes = listOf("PinotPlayGameBillboardEntityTreatment")
    ).selections(
      PlayGameBillboardSelections.selections()
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = treatmentFragments
}

/*
 * Lists the flat Apollo compiled selection for a treatment. Title and the locked and unlocked
 * descriptions are non-null, while both icon URLs, createdAt and lockedSortOrder are nullable. No
 * nested selections are involved, and selections() returns the list as it stands.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType
import com.netflix.nfgsdk.internal.graphql.data.type.UrlType

object LockedTreatmentSelections {
  /**
   * Only the three StringType fields carry notNull(); the URL, timestamp and sort order fields
   * allow null in the response.
   */
  private val treatmentFields = listOf(
    CompiledField.Builder(
      name = "title",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lockedDescription",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lockedIconUrl",
      type = UrlType.type
    ).build(),
    CompiledField.Builder(
      name = "unlockedDescription",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unlockedIconUrl",
      type = UrlType.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = TimestampType.type
    ).build(),
    CompiledField.Builder(
      name = "lockedSortOrder",
      type = IntType.type
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = treatmentFields
}

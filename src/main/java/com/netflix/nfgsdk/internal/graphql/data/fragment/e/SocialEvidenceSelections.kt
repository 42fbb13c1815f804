/*
 * Holds the Apollo compiled selection for a non-null socialEvidence list of non-null items,
 * reading only each item's non-null type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContentType
import com.netflix.nfgsdk.internal.graphql.data.type.SocialEvidenceType

object SocialEvidenceSelections {
  private val typeFields = listOf(
    CompiledField.Builder(
      name = "type",
      type = ContentType.type.notNull()
    ).build()
  )

  /**
   * notNull() before list() makes the items non-null, and notNull() after it makes the list itself
   * non-null. typeFields must be declared first because this list nests it.
   */
  private val socialFields = listOf(
    CompiledField.Builder(
      name = "socialEvidence",
      type = SocialEvidenceType.type.notNull().list().notNull()
    ).selections(
      typeFields
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = socialFields
}

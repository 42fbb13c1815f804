/*
 * Supplies the single selection read for a standard section treatment, a non-null id, which
 * SectionFields nests under its PinotStandardSectionTreatment fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType

/**
 * Compiled selections of a standard section treatment: only its id.
 */
object StandardSectionTreatmentFields {
  private val idFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("id", IdType.type.notNull()).build()
  )

  @JvmStatic
  fun fields(): List<CompiledSelection> = idFields
}

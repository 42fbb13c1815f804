package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.EntityTreatmentSelections

/** The PinotUIEntity fragment's fields, as EntityTreatmentSelections holds them. */
object EntityTreatmentFields {
  fun fields(): List<CompiledSelection> = EntityTreatmentSelections.selections()
}

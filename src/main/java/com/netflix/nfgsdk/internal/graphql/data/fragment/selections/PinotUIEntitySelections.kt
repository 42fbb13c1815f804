package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.EntityTreatmentSelections

/** The PinotUIEntity fragment's fields (__typename and the four entity treatments), as EntityTreatmentSelections holds them. */
object PinotUIEntitySelections {
  val selections: List<CompiledSelection>
    get() = EntityTreatmentSelections.selections()
}

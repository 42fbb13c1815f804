package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/** The PinotAction fragment's fields, as PinotActionSelections holds them. */
object ActionSelections {
  val selections: List<CompiledSelection>
    get() = PinotActionSelections.actions()
}

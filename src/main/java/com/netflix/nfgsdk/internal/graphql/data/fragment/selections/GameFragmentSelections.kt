package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/** The game's SubGameInfo fragment fields (subGame's universal link and subtitle), as SubGameSelections holds them. */
object GameFragmentSelections {
  val selections: List<CompiledSelection>
    get() = SubGameSelections.subGameFields()
}

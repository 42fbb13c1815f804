package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.PublicIdentitySelections

/**
 * The player fragment a leaderboard entry spreads (id, publicIdentity { __typename handle { fullHandle } }):
 * the first commit holds its fields as fragment.e.PublicIdentitySelections.
 */
object PlayerFragmentSelections {
  val selections: List<CompiledSelection>
    get() = PublicIdentitySelections.selections()
}

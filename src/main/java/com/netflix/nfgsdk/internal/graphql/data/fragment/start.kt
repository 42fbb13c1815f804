package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The publicUser fragment a leaderboard entry's player (VolleyError.Player) holds:
 * id, publicIdentity { __typename handle { fullHandle } }. No file declares it; written from that
 * caller with the fields fragment.a.PublicUserSelections selects.
 */
data class start(
  val id: String,
  val publicIdentity: PublicIdentity?
) : Fragment.Data {
  data class PublicIdentity(
    val __typename: String,
    val handle: Handle?
  )

  data class Handle(
    val fullHandle: String?
  )
}

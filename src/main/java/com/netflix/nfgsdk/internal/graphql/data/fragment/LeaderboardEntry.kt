package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.AxImageLoader

/**
 * A single entry in the leaderboard
 */
data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val statValueAsInt: Int,
  val player: Player,
) : AxImageLoader {
  /**
   * Player who has achieved this entry on the leaderboard
   */
  data class Player(
    val __typename: String,
    val publicUser: PublicUser,
  )
}

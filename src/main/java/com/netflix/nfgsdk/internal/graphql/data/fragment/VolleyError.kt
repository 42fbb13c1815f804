/*
 * Holds one ranked entry with position, rank, an untyped statValue and a Player wrapper, and gives
 * it structural equals, hashCode and toString over those fields; Player follows the same pattern
 * for its __typename and publicUser value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

public class VolleyError(
  public val position: Int,
  public val rank: Int,
  public val statValue: Any,
  public val player: Player
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as VolleyError
    if (position != other.position) return false
    if (rank != other.rank) return false
    // statValue is typed Any, so this uses the runtime type's equals: a boxed Int 5 and a boxed
    // Long 5 are not equal, making the two entries differ.
    if (statValue != other.statValue) return false
    if (player != other.player) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the four fields in declaration order; with position 1, rank 1 and the other two hashes
    // 0, the result is 31*(31*(31*1+1)+0)+0 = 30752.
    var __result = position.hashCode()
    __result = 31 * __result + rank.hashCode()
    __result = 31 * __result + statValue.hashCode()
    __result = 31 * __result + player.hashCode()
    return __result
  }

  override fun toString(): String =
      "LeaderboardEntry(position=$position, rank=$rank, statValue=$statValue, player=$player)"

  public class Player(
    public val __typename: String,
    public val publicUser: start
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as Player
      if (__typename != other.__typename) return false
      if (publicUser != other.publicUser) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + publicUser.hashCode()
      return __result
    }

    override fun toString(): String = "Player(__typename=$__typename, publicUser=$publicUser)"
  }
}

/*
 * Holds one game's summary from a GraphQL response: numeric and entity ids, an optional title and
 * tag list, and content-advisory and sub-game data that must be present.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.cancel as Selection

public data class GameSummary(
  public val __typename: String,
  public val gameId: Int,
  public val unifiedEntityId: String,
  public val title: String?,
  public val tags: List<Tag>?,
  public val gameContentAdvisory: GameContentAdvisory,
  public val subGameInfo: SubGameInfo,
) : Selection {
  /**
   * A tag can carry a null displayName, and the tags list itself can be null, so readers need to
   * check both levels.
   */
  public data class Tag(
    public val displayName: String?,
  )
}

/*
 * Holds a single-item section whose optional entity pairs its __typename with the parsed
 * PinotUIEntity fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryClImpl

public data class PinotSingleItemSection(
  public val entity: Entity?
) : DiscoveryClImpl {
  public data class Entity(
    public val __typename: String,
    public val pinotUIEntity: PinotUIEntity
  )
}

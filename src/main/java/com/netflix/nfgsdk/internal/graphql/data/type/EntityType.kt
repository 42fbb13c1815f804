package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The type of a single-item section's entity, the PinotUIEntity interface (EntityNode's). */
class EntityType {
  companion object {
    val type: InterfaceType = EntityNode.type
  }
}

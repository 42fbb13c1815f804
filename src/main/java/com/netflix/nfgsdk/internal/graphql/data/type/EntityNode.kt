package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The schema interface of an entity edge's node, PinotUIEntity. */
class EntityNode {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotUIEntity").build()
  }
}

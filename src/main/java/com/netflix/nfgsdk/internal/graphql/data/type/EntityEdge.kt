package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The schema type of an entity connection's edges (cursor and node). */
class EntityEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityEdge").build()
  }
}

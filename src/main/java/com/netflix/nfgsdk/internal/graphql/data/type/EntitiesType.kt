package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The type of a section's entities field, PinotEntityConnection (which Initialization holds). */
class EntitiesType {
  companion object {
    val type: ObjectType = Initialization.type
  }
}

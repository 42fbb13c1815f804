package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The type of a section's entities field, PinotEntityConnection (built by the PinotEntityConnection holder). */
class EntitiesType {
  companion object {
    val type: ObjectType = PinotEntityConnection.type
  }
}

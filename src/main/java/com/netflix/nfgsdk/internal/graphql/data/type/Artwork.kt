package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Artwork {
  companion object {
    val type: ObjectType = ObjectType.Builder("Artwork").build()
  }
}

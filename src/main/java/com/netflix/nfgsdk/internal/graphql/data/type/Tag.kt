package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The schema type of a game's tags (id, displayName, isDisplayable). */
class Tag {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tag").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * An artwork (key, url) of a game or video.
 */
class ArtworkType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "Artwork").build()

    fun type(): ObjectType = type
  }
}

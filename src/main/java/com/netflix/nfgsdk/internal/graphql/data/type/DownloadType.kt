package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The direct download of a snapshot (its base64Data), as DownloadSelections reads it.
 */
class DownloadType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPProgress_DirectDownload").build()

    fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * The UnifiedEntity interface that games, videos and other entities implement.
 */
class UnifiedEntity {
  companion object {
    @JvmField
    val type: InterfaceType = InterfaceType.Builder(name = "UnifiedEntity").build()
  }
}

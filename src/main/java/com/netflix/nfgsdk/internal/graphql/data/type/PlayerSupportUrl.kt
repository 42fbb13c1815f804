package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The player support URL that growthPlayerSupportUrl returns (its url).
 */
class PlayerSupportUrl {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "GrowthPlayerSupportUrl").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A descriptor only, holding the GraphQL object type name and no field data.
 */
class NGP_PlatformGame {
  companion object {
    /**
     * The GraphQL type name for this object type
     */
    val type: ObjectType = ObjectType.Builder("NGP_PlatformGame").build()
  }
}

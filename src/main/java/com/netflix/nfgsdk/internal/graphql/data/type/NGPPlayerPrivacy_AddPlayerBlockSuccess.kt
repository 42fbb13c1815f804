package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Result type of a successful player block.
 */
class NGPPlayerPrivacy_AddPlayerBlockSuccess {
  companion object {
    /**
     * Schema object type for a successful block result, with no interfaces.
     */
    val Builder: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess").build()
  }
}

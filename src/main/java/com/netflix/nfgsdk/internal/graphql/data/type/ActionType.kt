package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The PinotAction union that a labeled action's onPress holds.
 */
class ActionType {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "PinotAction")
  }
}

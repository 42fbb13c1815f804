package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The UPISetHandleSuccess object type of the set-handle result.
 */
class SetHandleSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleSuccess").build()
  }
}

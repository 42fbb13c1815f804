package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The UPIHandleUnavailableError object type of the set-handle result.
 */
class HandleUnavailableError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleUnavailableError").build()
  }
}

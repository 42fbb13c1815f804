package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The UPIHandleValidationError object type of the set-handle result.
 */
class HandleValidationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleValidationError").build()
  }
}

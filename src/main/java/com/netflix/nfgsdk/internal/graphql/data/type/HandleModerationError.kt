package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The UPIHandleModerationError object type of the set-handle result.
 */
class HandleModerationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleModerationError").build()
  }
}

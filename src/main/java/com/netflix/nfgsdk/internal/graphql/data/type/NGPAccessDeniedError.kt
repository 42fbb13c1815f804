package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents an error that occurs when access is denied.
 */
class NGPAccessDeniedError() {
  companion object {
    /**
     * No fields or interfaces are declared here, so only its type name identifies it.
     */
    val objectType: ObjectType = ObjectType.Builder("NGPAccessDeniedError").build()
  }
}

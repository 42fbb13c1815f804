/*
 * Builds the NGPPlayerNotFoundError object type once, implementing the interface held in
 * getHeaders.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError").interfaces(listOf(getHeaders.type)).build()
  }
}

/*
 * Declares the GraphQL object type AB71816_PinotContainerSection and lists the two interface types
 * it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotContainerSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotContainerSection")
        .interfaces(listOf(LoggingSource.type,
        DeepLinkInput.type()))
        .build()
  }
}

/*
 * Builds the UPIHandleConfiguration object type once, listing LoggingSource's type as its
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleConfiguration")
        .interfaces(listOf(LoggingSource.type))
        .build()
  }
}

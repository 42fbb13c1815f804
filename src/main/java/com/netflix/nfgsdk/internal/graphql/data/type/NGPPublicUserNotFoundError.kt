/*
 * Apollo ObjectType for NGPPublicUserNotFoundError, declared to implement a single interface, the
 * value returned by getHeaders.diff.diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPublicUserNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError")
        .interfaces(listOf(getHeaders.diff.diff()))
        .build()
  }
}

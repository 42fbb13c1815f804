/*
 * Apollo ObjectType for NGPProgress_SlotConflictError, declared to implement a single interface,
 * the value returned by getHeaders.diff.diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_SlotConflictError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotConflictError")
        .interfaces(listOf(getHeaders.diff.diff()))
        .build()
  }
}

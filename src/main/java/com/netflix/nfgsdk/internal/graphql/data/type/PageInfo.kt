package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The schema type PageInfo, which InputKind holds. */
class PageInfo {
  companion object {
    val type: ObjectType = InputKind.type
  }
}

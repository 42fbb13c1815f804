package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The link object of the link operations' success branches (url; player and payload). */
class NGPLink {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder("NGPLinks_Link").build()
  }
}

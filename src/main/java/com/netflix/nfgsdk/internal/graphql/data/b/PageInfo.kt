/*
 * Holds the Apollo ObjectType named PageInfo in an unnamed companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class PageInfo() {
  companion object {
    val type: ObjectType = ObjectType("PageInfo")
  }
}

/*
 * Apollo ObjectType descriptor for NGPProgress_SizeLimitExceededError. It implements exactly one
 * interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_SizeLimitExceededError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SizeLimitExceededError")
        .interfaces(listOf(getHeaders.diff.diff())).build()
  }
}

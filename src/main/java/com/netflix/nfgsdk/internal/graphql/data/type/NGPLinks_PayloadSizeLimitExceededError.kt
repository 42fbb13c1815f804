/*
 * ObjectType descriptor whose only interface is NGPErrorOutcome.interfaceType(), and the builder
 * result is created once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class NGPLinks_PayloadSizeLimitExceededError {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPLinks_PayloadSizeLimitExceededError")
        .interfaces(listOf(NGPErrorOutcome.interfaceType())).build()
  }
}

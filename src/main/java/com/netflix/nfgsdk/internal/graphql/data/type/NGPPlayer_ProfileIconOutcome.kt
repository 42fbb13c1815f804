/*
 * Declares a two-member GraphQL union: NGPPlayer_ProfileIcon.type plus the value returned by the
 * second call. Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NGPPlayer_ProfileIconOutcome {
  val type: UnionType = UnionType("NGPPlayer_ProfileIconOutcome", NGPPlayer_ProfileIcon.type,
      toByteArray.putMetric.diff())

  object Type {
    fun getType(): UnionType = type
  }
}

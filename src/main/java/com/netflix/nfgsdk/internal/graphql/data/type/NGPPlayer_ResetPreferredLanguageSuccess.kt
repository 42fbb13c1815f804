/*
 * Name-only ObjectType descriptor, which NGPPlayer_ResetPreferredLanguageOutcome lists as a member
 * of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_ResetPreferredLanguageSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayer_ResetPreferredLanguageSuccess").build()
  }
}

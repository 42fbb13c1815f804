/*
 * UnionType with two members, in this order: NGPPlayer_ResetPreferredLanguageSuccess.type and the
 * type returned by NGPPlayer_ResetPreferredLanguageError.diff.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_ResetPreferredLanguageOutcome {
  companion object {
    val type: UnionType = UnionType(name = "NGPPlayer_ResetPreferredLanguageOutcome",
        NGPPlayer_ResetPreferredLanguageSuccess.type, NGPPlayer_ResetPreferredLanguageError.diff.set())
  }
}

/*
 * Declares the three-member NGPPublicUserOutcome union, taking member types from LoggingSource,
 * NGPPublicUserNotFoundError and Tracked.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class NGPPublicUserOutcome() {
  companion object {
    val type: UnionType = UnionType("NGPPublicUserOutcome", LoggingSource.type, NGPPublicUserNotFoundError.type,
        Tracked.type)
  }
}

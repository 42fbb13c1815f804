/*
 * Defines the NGPCheckAccessOutcome union of CheckAccessResult and CheckAccessError, read once
 * from their accessors when the companion initializes; unionType() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPCheckAccessOutcome {
  companion object {
    private val type: UnionType = UnionType("NGPCheckAccessOutcome",
        CheckAccessResult.objectType(), CheckAccessError.objectType())

    fun unionType(): UnionType {
        return type
    }
  }
}

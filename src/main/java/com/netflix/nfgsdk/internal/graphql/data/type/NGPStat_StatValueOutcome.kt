package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPStat_StatValueOutcome {
  companion object {
    /**
     * Built once; the union's possible members are exactly these three types.
     */
    private val type: UnionType = UnionType("NGPStat_StatValueOutcome",
        StatValueResult.objectType(), StatValueError.objectType(), NGPStat_StatValueNotFoundError.type)

    fun unionType(): UnionType {
        return type
    }
  }

  /** The same union under the name the aggregated stat selections read. */
  object OutcomeTypes {
    fun statValueOutcome(): UnionType = unionType()
  }
}

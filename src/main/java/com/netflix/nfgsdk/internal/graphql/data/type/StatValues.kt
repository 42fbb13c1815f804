package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome per stat of submitting stat values as ints: success, or an unknown or archived
 * stat definition.
 */
class StatValues {
  companion object {
    private val type: UnionType = UnionType(name = "NGPStat_SubmitStatValueAsIntOutcome")

    fun type(): UnionType = type
  }
}

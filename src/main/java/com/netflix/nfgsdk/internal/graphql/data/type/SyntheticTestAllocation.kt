package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * One allocation returned by allocateSyntheticTests: a testId and its cell.
 */
class SyntheticTestAllocation {
  companion object {
    private val type: ObjectType = ObjectType.Builder(name = "SyntheticTestAllocation").build()

    fun type(): ObjectType = type
  }
}

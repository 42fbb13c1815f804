/*
 * Builds the TestAllocation object type once; each type() call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class TestAllocation {
  public companion object {
    private val testAllocationType: ObjectType = ObjectType.Builder("TestAllocation").build()

    public fun type(): ObjectType = testAllocationType
  }
}

/*
 * Holds the Apollo ObjectType named TestAllocation in an unnamed companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class TestAllocation() {
  companion object {
    val type: ObjectType = ObjectType("TestAllocation")
  }
}

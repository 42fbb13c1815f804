/*
 * Declares the Apollo object type PinotEntityEdge with no interfaces, shared through the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RunTest {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotEntityEdge"
    ).build()
  }
}

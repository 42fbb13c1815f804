/*
 * Builds, once, an Apollo ObjectType whose only interface comes from getHeaders.diff.diff(), and
 * every getMetric() call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class getSession {
  companion object diff {
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "NGPProgress_SlotNotFoundError").interfaces(listOf(
              getHeaders.diff.diff()
            )).build()

    fun getMetric(): com.apollographql.apollo.api.ObjectType = type
  }
}

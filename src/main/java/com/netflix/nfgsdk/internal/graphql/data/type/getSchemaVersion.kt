/*
 * Builds one Apollo ObjectType with no interfaces the first time the companion is used, and every
 * diff() call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class getSchemaVersion {
  companion object getMetric {
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "NGPStat_ArchivedStatDefinitionError").build()

    fun diff(): com.apollographql.apollo.api.ObjectType = type
  }
}

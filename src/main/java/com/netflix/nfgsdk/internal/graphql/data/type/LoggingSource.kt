package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * A descriptor for the schema interface Node. Object types implementing it pass this type to
 * interfaces().
 */
class LoggingSource {
  object diff {
    fun getMetric() = LoggingSource.type
  }

  companion object {
    val definition get() = type

    /**
     * The GraphQL type name for this interface type
     */
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}

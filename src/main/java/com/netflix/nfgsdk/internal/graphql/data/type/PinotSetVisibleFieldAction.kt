package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Registers a GraphQL object type whose interfaces are PinotBaseAction.type and one further value
 * from the listed call. Type.getType returns the same cached instance.
 */
object PinotSetVisibleFieldAction {
  val type: ObjectType = ObjectType.Builder("PinotSetVisibleFieldAction")
      .interfaces(listOf(PinotBaseAction.type,
          getShouldScrubData.CompositeMetrics.diff()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}

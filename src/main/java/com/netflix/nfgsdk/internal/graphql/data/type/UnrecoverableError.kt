/*
 * Defines the object type PinotCommerceNavigateToDeepLinkAction with no interfaces; type and
 * diff.CompositeMetrics both return the one private definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UnrecoverableError {
  object diff {
    fun CompositeMetrics() = UnrecoverableError.definition
  }

  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotCommerceNavigateToDeepLinkAction")
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}

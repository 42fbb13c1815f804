/*
 * Builds the PinotParallelCompositeAction object type once in the companion, declaring the
 * base-action and composite-action interfaces. The nested CompositeMetrics function only returns
 * that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirebaseCredentials {
  object CompositeMetrics {
    fun CompositeMetrics() = FirebaseCredentials.pinotParallelCompositeAction
  }

  companion object {
    val pinotParallelCompositeAction: ObjectType = ObjectType.Builder(name =
        "PinotParallelCompositeAction").interfaces(listOf(PinotBaseAction.type,
        CompositeActionInterface.type)).build()
  }
}

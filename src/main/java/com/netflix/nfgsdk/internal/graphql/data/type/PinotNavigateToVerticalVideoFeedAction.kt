/*
 * Builds the action object type PinotNavigateToVerticalVideoFeedAction with three parents. The one
 * instance is returned from both type() and the nested set.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToVerticalVideoFeedAction {
  object set {
    /**
     * Reads the companion's private field, so the companion is initialised first if it has not
     * been already.
     */
    fun CompositeMetrics() = PinotNavigateToVerticalVideoFeedAction.objectType
  }

  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotNavigateToVerticalVideoFeedAction")
    .interfaces(listOf(PinotBaseAction.type, ActionInterface.type(),
            ActionBehaviorInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}

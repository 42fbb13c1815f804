/*
 * Builds the guest-player-not-found object type once; CompositeMetrics.getMetric() and the type
 * property both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_GuestPlayerNotFound {
  object CompositeMetrics {
    /**
     * A nested object may read the outer companion's private members.
     */
    fun getMetric() = NGPPlayer_GuestPlayerNotFound.definition
  }

  companion object {
    /**
     * No interfaces declared; built once when the companion first loads.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "NGPPlayer_GuestPlayerNotFound")
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}

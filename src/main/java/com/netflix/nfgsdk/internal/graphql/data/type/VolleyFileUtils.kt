package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VolleyFileUtils {
  object CompositeMetrics {
    fun getMetric() = VolleyFileUtils.definition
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

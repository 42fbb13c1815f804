package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PoolingByteArrayOutputStream {
  object putMetric {
    fun CompositeMetrics() = PoolingByteArrayOutputStream.removePlayerBlockSuccessType
  }

  public companion object {
    /**
     * No interfaces are listed, so this type is recorded as implementing none.
     */
    private val removePlayerBlockSuccessType: ObjectType =
        ObjectType.Builder("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
        .build()

    public fun removePlayerBlockSuccess(): ObjectType {
      return removePlayerBlockSuccessType
    }
  }
}

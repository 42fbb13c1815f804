/*
 * Builds the remove-block success object type once; putMetric.CompositeMetrics() and
 * removePlayerBlockSuccess() both return that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerPrivacy_RemovePlayerBlockSuccess {
  object putMetric {
    /**
     * Reads the companion's private field, which Kotlin allows from inside the enclosing class.
     */
    fun CompositeMetrics() = NGPPlayerPrivacy_RemovePlayerBlockSuccess.removePlayerBlockSuccessType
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

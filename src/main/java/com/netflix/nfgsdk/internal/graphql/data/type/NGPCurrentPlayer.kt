/*
 * Builds the NGPCurrentPlayer object type once; the property and the function both return that
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The schema's NGPCurrentPlayer object type. */
class NGPCurrentPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCurrentPlayer").build()

    fun type(): ObjectType = type
  }
}

/*
 * Builds the NGPPlayer_ProfileIcon object type once, when the companion initializes; the type
 * getter returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_ProfileIcon {
  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "NGPPlayer_ProfileIcon")
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}

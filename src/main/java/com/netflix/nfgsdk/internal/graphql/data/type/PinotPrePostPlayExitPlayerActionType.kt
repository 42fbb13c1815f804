/*
 * Creates the PinotPrePostPlayExitPlayerAction schema ObjectType once, with no declared
 * interfaces, and every read of type returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class PinotPrePostPlayExitPlayerActionType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("PinotPrePostPlayExitPlayerAction")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}

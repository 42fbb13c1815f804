/*
 * Creates the NGPPlayerAgeGate schema ObjectType once, without interfaces, and the type getter
 * shares that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class NgpPlayerAgeGateType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("NGPPlayerAgeGate")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}

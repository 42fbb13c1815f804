/*
 * Holds the cached descriptor for the GraphQL object type PinotPrePostPlayDefaultButton, which
 * declares no interfaces; both accessors return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PrePostPlayDefaultButton {
  public companion object {
    private val typeValue: ObjectType =
        ObjectType.Builder("PinotPrePostPlayDefaultButton").build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}

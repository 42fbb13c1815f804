package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ParentalGateLocation {
  public companion object {
    /**
     * Object type PinotLoggerAction, which implements both the Tracked and LoggerActionInterface
     * types.
     */
    public val type: ObjectType = ObjectType.Builder("PinotLoggerAction")
        .interfaces(listOf(Tracked.type, LoggerActionInterface.Companion.type))
        .build()
  }
}

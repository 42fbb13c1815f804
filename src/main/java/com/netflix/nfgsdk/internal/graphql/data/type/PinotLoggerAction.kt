package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotLoggerAction {
  public companion object {
    /**
     * Object type PinotLoggerAction, which implements both the PinotBaseAction and LoggerActionInterface
     * types.
     */
    public val type: ObjectType = ObjectType.Builder("PinotLoggerAction")
        .interfaces(listOf(PinotBaseAction.type, LoggerActionInterface.Companion.type))
        .build()
  }
}

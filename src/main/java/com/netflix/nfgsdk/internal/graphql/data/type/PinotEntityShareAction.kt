/*
 * Builds the action object type PinotEntityShareAction once, with three parents read at companion
 * initialisation, and returns it from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class PinotEntityShareAction {
  public companion object {
    private val entityShareActionType: ObjectType =
        ObjectType.Builder("PinotEntityShareAction")
            .interfaces(listOf<InterfaceType>(
                PinotBaseAction.type,
                ShareActionInterface.type(),
                EntityActionInterface.type()))
            .build()

    public fun type(): ObjectType = entityShareActionType
  }
}

/*
 * Builds the action object type PinotExitPlayerAction with parents PinotBaseAction.type and
 * ActionInterface.interfaceType(). objectType() returns it as one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotExitPlayerAction {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotExitPlayerAction")
        .interfaces(listOf(PinotBaseAction.type, ActionInterface.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}

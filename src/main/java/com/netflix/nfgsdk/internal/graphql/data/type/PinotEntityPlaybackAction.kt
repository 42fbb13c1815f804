/*
 * Builds the action object type PinotEntityPlaybackAction with three parents:
 * PinotBaseAction.type, ActionInterface.interfaceType() and
 * PlaybackActionInterface.interfaceType(). objectType() returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityPlaybackAction {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotEntityPlaybackAction")
        .interfaces(listOf(PinotBaseAction.type, ActionInterface.interfaceType(),
            PlaybackActionInterface.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}

/*
 * Declares PinotSendAdToMobileDeviceAction as an object type implementing ActionInterface and
 * ActionBaseInterface; the built ObjectType is cached and shared by type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object SendAdToMobileDeviceAction {
    private val objectType: ObjectType = ObjectType.Builder("PinotSendAdToMobileDeviceAction").interfaces(
        listOf(
            ActionInterface.Accessor.type(),
            ActionBaseInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = SendAdToMobileDeviceAction.type()
    }
}

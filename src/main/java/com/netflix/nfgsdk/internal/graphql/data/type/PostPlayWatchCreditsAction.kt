/*
 * Declares AB74220_PinotPostPlayWatchCreditsAction as an object type implementing ActionInterface
 * and ActionBaseInterface, built once; type() and Accessor.type() return that same instance, and
 * Accessor lets other type declarations reference it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object PostPlayWatchCreditsAction {
    private val objectType: ObjectType = ObjectType.Builder("AB74220_PinotPostPlayWatchCreditsAction").interfaces(
        listOf(
            ActionInterface.Accessor.type(),
            ActionBaseInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = PostPlayWatchCreditsAction.type()
    }
}

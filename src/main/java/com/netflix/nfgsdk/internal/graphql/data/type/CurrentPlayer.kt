/*
 * Declares NGPCurrentPlayer as an object type implementing EntityInterface, built once and
 * returned unchanged by both type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object CurrentPlayer {
    private val objectType: ObjectType = ObjectType.Builder("NGPCurrentPlayer").interfaces(
        listOf(
            EntityInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = CurrentPlayer.type()
    }
}

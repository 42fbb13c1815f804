/*
 * Declares the NGPLeaderboard_RecurringState object type, without interfaces, built once and
 * returned by type() and its Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object RecurringState {
    private val objectType: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = RecurringState.type()
    }
}

/*
 * Declares the NGPPlayer_ProfileIconUnavailableError object type with no interfaces; one cached
 * ObjectType backs both type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object ProfileIconUnavailableError {
    private val objectType: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIconUnavailableError").build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = ProfileIconUnavailableError.type()
    }
}

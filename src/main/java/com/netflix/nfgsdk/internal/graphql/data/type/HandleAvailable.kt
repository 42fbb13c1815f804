/*
 * Declares the UPIHandleAvailable object type with no interfaces, built once and exposed through
 * type() and Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object HandleAvailable {
    private val objectType: ObjectType = ObjectType.Builder("UPIHandleAvailable").build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = HandleAvailable.type()
    }
}

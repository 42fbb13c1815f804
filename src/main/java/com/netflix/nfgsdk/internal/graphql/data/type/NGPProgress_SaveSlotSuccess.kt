/*
 * Holds the NGPProgress_SaveSlotSuccess object type, built once; the companion named set returns
 * it from set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgress_SaveSlotSuccess {
    companion object set {
        private val objectType: ObjectType = ObjectType.Builder("NGPProgress_SaveSlotSuccess").build()

        fun set(): ObjectType = objectType
    }
}

/*
 * Builds an Apollo ObjectType named NGPLimits once, with no interfaces, and exposes it through
 * typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLimits {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPLimits").build()

        val typeObject: ObjectType
            get() = type
    }
}

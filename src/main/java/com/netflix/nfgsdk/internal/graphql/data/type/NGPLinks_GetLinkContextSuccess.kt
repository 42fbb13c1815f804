/*
 * Builds an Apollo ObjectType named NGPLinks_GetLinkContextSuccess once, with no interfaces, and
 * exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_GetLinkContextSuccess {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPLinks_GetLinkContextSuccess").build()

        val typeObject: ObjectType
            get() = type
    }
}

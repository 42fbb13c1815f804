/*
 * Builds an Apollo ObjectType named NGPLogoutFailure once, with no interfaces, and exposes it
 * through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLogoutFailure {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()

        val typeObject: ObjectType
            get() = type
    }
}

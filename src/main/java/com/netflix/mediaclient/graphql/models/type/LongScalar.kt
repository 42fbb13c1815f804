/*
 * Declares the GraphQL custom scalar Long, mapped by class name to kotlin.Long, as one descriptor
 * built once and returned by getLongType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class LongScalar {
    companion object {
        /**
         * CUSTOM_SCALAR_TYPE
         * */
        private val longScalarType: CustomScalarType =
            CustomScalarType("Long", "kotlin.Long")

        /**
         * CUSTOM_SCALAR_TYPE
         * */
        fun getLongType() = longScalarType
    }
}

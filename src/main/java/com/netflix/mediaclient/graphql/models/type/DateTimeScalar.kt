/*
 * Declares the GraphQL custom scalar DateTime and ties it by class name to java.time.Instant,
 * keeping one shared descriptor that getDateTimeType returns.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class DateTimeScalar {
    companion object {
        /**
         * CUSTOM_SCALAR_TYPE
         * */
        private val dateTimeScalarType: CustomScalarType =
            CustomScalarType("DateTime", "java.time.Instant")

        /**
         * CUSTOM_SCALAR_TYPE
         * */
        fun getDateTimeType() = dateTimeScalarType
    }
}

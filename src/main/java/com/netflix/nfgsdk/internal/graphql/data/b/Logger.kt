/*
 * Holds two descriptors: the String custom scalar, mapped to kotlin.String, and, in the nested
 * State class, the union NGPCheckAccessOutcome of two object types.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.UnionType

class Logger {
    companion object NetworkError {
        private val stringScalarType = CustomScalarType(
            name = "String",
            className = "kotlin.String"
        )

        val stringScalar: CustomScalarType
            get() = stringScalarType

        /**
         * Returns the same instance as stringScalar, so the two accessors are interchangeable.
         */
        fun NoConnectionError(): CustomScalarType = stringScalarType
    }

    class State {
        companion object NetworkError {
            private val checkAccessOutcomeType = UnionType(
                "NGPCheckAccessOutcome",
                NGPAccess.JSONException.NetworkError(), NGPAccessDeniedError.ParseError.ParseError()
            )

            val checkAccessOutcome: UnionType
                get() = checkAccessOutcomeType

            /**
             * Returns the same instance as checkAccessOutcome.
             */
            fun AuthFailureError(): UnionType = checkAccessOutcomeType
        }
    }
}

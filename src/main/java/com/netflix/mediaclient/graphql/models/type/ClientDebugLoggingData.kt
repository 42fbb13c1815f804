/*
 * Describes the custom scalar CLCSClientDebugLoggingData, whose values Apollo carries as a plain
 * kotlin.String rather than a structured type.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class ClientDebugLoggingData {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                name = "CLCSClientDebugLoggingData",
                className = "kotlin.String"
        )
    }
}

/*
 * Declares the CLCSServerFeedback custom scalar, which is carried in Kotlin as a plain String.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

class ServerFeedbackType {
    companion object {
        val type: CustomScalarType = CustomScalarType("CLCSServerFeedback", "kotlin.String")
    }
}

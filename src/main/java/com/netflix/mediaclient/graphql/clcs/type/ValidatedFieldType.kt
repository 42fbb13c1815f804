/*
 * Holds the CLCSValidatedField interface type, built once when the companion loads.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class ValidatedFieldType {
    companion object {
        val validatedField: InterfaceType = InterfaceType.Builder("CLCSValidatedField").build()
    }
}

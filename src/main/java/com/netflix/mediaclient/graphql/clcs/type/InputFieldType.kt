/*
 * Holds the CLCSInputField interface type, built once when the companion loads.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class InputFieldType {
    companion object {
        val inputField: InterfaceType = InterfaceType.Builder("CLCSInputField").build()
    }
}

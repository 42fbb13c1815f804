/*
 * Holds the CLCSFormField interface type, built once when the companion loads.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class FormFieldType {
    companion object {
        val formField: InterfaceType = InterfaceType.Builder("CLCSFormField").build()
    }
}

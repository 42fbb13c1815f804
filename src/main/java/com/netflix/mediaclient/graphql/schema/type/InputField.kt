/*
 * Pairs a field name with its value, and prints both under the CLCSInputField label instead of the
 * class name.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.netflix.mediaclient.a.d.c.InputFieldValue

data class InputField(val name: kotlin.String, val value: InputFieldValue) {
    override fun toString(): kotlin.String = "CLCSInputField(name=$name, value=$value)"
}

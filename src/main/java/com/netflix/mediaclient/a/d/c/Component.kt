/*
 * Holds the Apollo interface type descriptor for the GraphQL interface CLCSComponent.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

class Component {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "CLCSComponent").build()
    }
}

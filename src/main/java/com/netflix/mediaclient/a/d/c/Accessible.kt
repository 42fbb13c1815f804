/*
 * Holds the Apollo interface type descriptor for the GraphQL interface CLCSAccessible.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

class Accessible {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "CLCSAccessible").build()
    }
}

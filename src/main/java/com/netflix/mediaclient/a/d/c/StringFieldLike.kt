/*
 * Holds the Apollo interface type descriptor for GraphQL interface CLCSStringFieldLike.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

class StringFieldLike {
    companion object {
        val type: InterfaceType =
            InterfaceType.Builder("CLCSStringFieldLike").build()
    }
}

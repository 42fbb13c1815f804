/*
 * Declares the custom scalar CLCSServerState and binds it to kotlin.String, so its values are
 * handled as plain strings.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

class ServerState {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "CLCSServerState", className =
            "kotlin.String")
    }
}

/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSEffectErrorHandlingAlert.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class EffectErrorHandlingAlert {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSEffectErrorHandlingAlert").build()
    }
}

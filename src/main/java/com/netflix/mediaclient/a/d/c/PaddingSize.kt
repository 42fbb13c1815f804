/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSPaddingSize.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class PaddingSize {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSPaddingSize").build()
    }
}

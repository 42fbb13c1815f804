/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSPadding.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class Padding {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSPadding").build()
    }
}

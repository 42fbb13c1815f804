/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSSpacingResponsive.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class SpacingResponsive {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSSpacingResponsive").build()
    }
}

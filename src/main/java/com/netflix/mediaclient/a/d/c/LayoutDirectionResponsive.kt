/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSLayoutDirectionResponsive.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class LayoutDirectionResponsive {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSLayoutDirectionResponsive").build()
    }
}

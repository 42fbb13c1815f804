/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSAppLocation.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class AppLocation {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSAppLocation").build()
    }
}

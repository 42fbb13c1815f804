/*
 * Holds the Apollo object type descriptor for the GraphQL object CLCSDesignTypography.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class DesignTypography {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CLCSDesignTypography").build()
    }
}

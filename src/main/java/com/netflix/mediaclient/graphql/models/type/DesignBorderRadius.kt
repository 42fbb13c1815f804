/*
 * Apollo descriptor for the GraphQL object type CLCSDesignBorderRadius, built with no declared
 * fields.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class DesignBorderRadius {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSDesignBorderRadius").build()
    }
}

/*
 * Apollo descriptor for the GraphQL object type CLCSStringValueCheckPattern, built with no
 * declared fields.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class StringValueCheckPattern {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSStringValueCheckPattern").build()
    }
}

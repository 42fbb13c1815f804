/*
 * Apollo descriptor for the GraphQL object type CLCSContainerStyle, built with no declared fields.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class ContainerStyle {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSContainerStyle").build()
    }
}

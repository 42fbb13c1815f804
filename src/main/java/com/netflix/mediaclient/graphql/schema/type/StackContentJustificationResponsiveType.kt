/*
 * Holds the Apollo schema descriptor for the CLCSStackContentJustificationResponsive GraphQL
 * object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class StackContentJustificationResponsiveType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSStackContentJustificationResponsive").build()
    }
}

/*
 * Holds one shared descriptor for the GraphQL object type CLCSActionInputFieldRequirement, with no
 * interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ActionInputFieldRequirementType {
    companion object {
        val actionInputFieldRequirement: ObjectType = ObjectType.Builder("CLCSActionInputFieldRequirement").build()
    }
}

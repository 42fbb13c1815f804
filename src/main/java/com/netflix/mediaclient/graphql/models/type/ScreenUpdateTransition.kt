/*
 * Apollo descriptor for the GraphQL object type CLCSScreenUpdateTransition, built with no declared
 * fields.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class ScreenUpdateTransition {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSScreenUpdateTransition").build()
    }
}

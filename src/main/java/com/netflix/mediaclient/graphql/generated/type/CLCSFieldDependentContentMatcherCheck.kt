/*
 * Holds the Apollo descriptor for the GraphQL object type CLCSFieldDependentContentMatcherCheck,
 * built by name with no interfaces.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

public class CLCSFieldDependentContentMatcherCheck {

    public companion object {

        public val objectType: ObjectType = ObjectType.Builder("CLCSFieldDependentContentMatcherCheck").build()
    }
}

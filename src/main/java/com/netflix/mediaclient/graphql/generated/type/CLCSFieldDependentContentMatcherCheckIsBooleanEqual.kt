/*
 * Holds the Apollo descriptor for the GraphQL object type
 * CLCSFieldDependentContentMatcherCheckIsBooleanEqual, built by name with no interfaces.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

public class CLCSFieldDependentContentMatcherCheckIsBooleanEqual {

    public companion object {

        public val objectType: ObjectType = ObjectType.Builder("CLCSFieldDependentContentMatcherCheckIsBooleanEqual").build()
    }
}

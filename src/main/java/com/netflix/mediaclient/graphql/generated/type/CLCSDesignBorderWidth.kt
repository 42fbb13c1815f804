/*
 * Holds the Apollo descriptor for the GraphQL object type CLCSDesignBorderWidth, built by name
 * alone.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

public class CLCSDesignBorderWidth {

    public companion object {

        public val objectType: ObjectType = ObjectType.Builder("CLCSDesignBorderWidth").build()
    }
}

/*
 * Holds the Apollo descriptor for the GraphQL interface type CLCSSelectOptionLike, built by name
 * alone.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.InterfaceType

public class CLCSSelectOptionLike {

    public companion object {

        public val interfaceType: InterfaceType = InterfaceType.Builder("CLCSSelectOptionLike").build()
    }
}

/*
 * Holds the Apollo descriptor for the GraphQL object type CLCSIconProperties, which is registered
 * as implementing two interface types.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

public class CLCSIconProperties {

    public companion object {

        public val objectType: ObjectType = ObjectType.Builder("CLCSIconProperties").interfaces(listOf(IconPropertiesFirstInterface.interfaceType, IconPropertiesSecondInterface.interfaceType)).build()
    }
}

/*
 * Describes the GraphQL object type CLCSButtonProperties along with the four interfaces it
 * implements.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ButtonPropertiesType {
    companion object {
        /**
         * The four interface descriptors are read from other companion objects when this companion
         * is first initialised.
         */
        val buttonProperties: ObjectType = ObjectType.Builder("CLCSButtonProperties")
            .interfaces(listOf(ComponentPropertiesInterfaceType.type, ActionPropertiesInterfaceType.type,
                    StylePropertiesInterfaceType.type, AccessibilityPropertiesInterfaceType.type))
            .build()
    }
}

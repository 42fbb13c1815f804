/*
 * Holds one shared descriptor for the GraphQL object type CLCSDynamicLocalizedString, with no
 * interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class DynamicLocalizedStringType {
    companion object {
        val dynamicLocalizedString: ObjectType = ObjectType.Builder("CLCSDynamicLocalizedString").build()
    }
}

/*
 * Holds one shared descriptor for the GraphQL object type CLCSItemAlignmentResponsive, with no
 * interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ItemAlignmentResponsiveType {
    companion object {
        val itemAlignmentResponsive: ObjectType = ObjectType.Builder("CLCSItemAlignmentResponsive").build()
    }
}

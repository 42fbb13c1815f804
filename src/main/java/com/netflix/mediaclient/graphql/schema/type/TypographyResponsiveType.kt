/*
 * Holds one shared descriptor for the GraphQL object type CLCSTypographyResponsive, with no
 * interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class TypographyResponsiveType {
    companion object {
        val typographyResponsive: ObjectType = ObjectType.Builder("CLCSTypographyResponsive").build()
    }
}

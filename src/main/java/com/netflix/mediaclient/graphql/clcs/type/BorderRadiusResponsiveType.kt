/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSBorderRadiusResponsive,
 * declared without interfaces.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class BorderRadiusResponsiveType {
  companion object {
    val borderRadiusResponsive: ObjectType = ObjectType.Builder("CLCSBorderRadiusResponsive")
        .build()
  }
}

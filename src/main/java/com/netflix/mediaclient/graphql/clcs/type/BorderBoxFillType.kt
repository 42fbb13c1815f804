/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSBorderBoxFill.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class BorderBoxFillType {
  companion object {
    val borderBoxFill: ObjectType = ObjectType.Builder("CLCSBorderBoxFill").build()
  }
}

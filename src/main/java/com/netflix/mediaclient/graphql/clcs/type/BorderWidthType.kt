/*
 * Holds the Apollo descriptor for the GraphQL object type CLCSBorderWidth.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class BorderWidthType {
  companion object {
    val borderWidth: ObjectType = ObjectType.Builder("CLCSBorderWidth").build()
  }
}

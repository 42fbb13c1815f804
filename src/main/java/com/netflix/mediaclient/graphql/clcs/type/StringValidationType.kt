/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSStringValidation.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class StringValidationType {
  companion object {
    val stringValidation: ObjectType = ObjectType.Builder("CLCSStringValidation").build()
  }
}

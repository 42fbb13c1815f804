/*
 * Declares CLCSServerAction as a custom scalar that Apollo maps to kotlin.String.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

class ServerActionType {
  companion object {
    val serverAction: CustomScalarType = CustomScalarType("CLCSServerAction", "kotlin.String")
  }
}

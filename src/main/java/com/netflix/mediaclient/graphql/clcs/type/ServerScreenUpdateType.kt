/*
 * Declares CLCSServerScreenUpdate as a custom scalar that Apollo maps to kotlin.String.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

class ServerScreenUpdateType {
  companion object {
    val serverScreenUpdate: CustomScalarType = CustomScalarType("CLCSServerScreenUpdate", "kotlin.String")

    /**
     * Returns the serverScreenUpdate instance itself.
     */
    fun type(): CustomScalarType = serverScreenUpdate
  }
}

/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSDesignColorResponsive.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class DesignColorResponsiveType {
  companion object {
    val designColorResponsive: ObjectType = ObjectType.Builder("CLCSDesignColorResponsive").build()
  }
}

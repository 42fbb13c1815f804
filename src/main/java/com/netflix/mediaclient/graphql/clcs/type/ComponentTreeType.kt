/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSComponentTree.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class ComponentTreeType {
  companion object {
    val componentTree: ObjectType = ObjectType.Builder("CLCSComponentTree").build()
  }
}

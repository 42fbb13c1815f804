/*
 * Holds the Apollo schema descriptor for the GraphQL object type CLCSStaticListItem.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class StaticListItemType {
  companion object {
    val staticListItem: ObjectType = ObjectType.Builder("CLCSStaticListItem").build()
  }
}

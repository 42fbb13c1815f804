/*
 * Holds the Apollo schema descriptor for the GraphQL object type
 * CLCSDynamicLocalizedFormattedString, declared without interfaces.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

class DynamicLocalizedFormattedStringType {
  companion object {
    val dynamicLocalizedFormattedString: ObjectType =
        ObjectType.Builder("CLCSDynamicLocalizedFormattedString").build()
  }
}

/*
 * Holds the Apollo schema descriptor for the GraphQL interface type CLCSTemplateItemProperties.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class TemplateItemPropertiesType {
  companion object {
    val templateItemProperties: InterfaceType = InterfaceType.Builder("CLCSTemplateItemProperties")
        .build()
  }
}

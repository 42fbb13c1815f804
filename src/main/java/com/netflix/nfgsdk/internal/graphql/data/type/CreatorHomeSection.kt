/*
 * Defines the compiled schema object type PinotCreatorHomeSection, which implements LoggingSource
 * and HomeSection for fragment matching.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CreatorHomeSection {
  companion object {
    val definition: ObjectType = ObjectType.Builder("PinotCreatorHomeSection")
    .interfaces(listOf( LoggingSource.definition,
        HomeSection.definition)).build()
  }
}

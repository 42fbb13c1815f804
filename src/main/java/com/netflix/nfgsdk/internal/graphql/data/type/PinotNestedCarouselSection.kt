/*
 * Public object type PinotNestedCarouselSection with three parents: LoggingSource.type,
 * DeepLinkInput.type() and SectionInterface.type, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNestedCarouselSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNestedCarouselSection")
        .interfaces(listOf(LoggingSource.type, DeepLinkInput.type(), SectionInterface.type)).build()
  }
}

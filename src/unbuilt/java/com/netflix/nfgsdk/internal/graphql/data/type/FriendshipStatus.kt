package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FriendshipStatus {
  object CompositeMetrics {
    fun putMetric() = FriendshipStatus.sectionVersion
  }

  companion object {
    val sectionVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

    /**
     * first and after follow cursor-based paging: first is the page size, after is the cursor to
     * continue from.
     */
    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    /**
     * Implements four interfaces, each named in the list.
     */
    val pinotGallerySection: ObjectType =
        ObjectType.Builder(name = "PinotGallerySection").interfaces(listOf(LoggingSource.type,
        DeepLinkInput.type(), WebViewGameplayEvent.type, GallerySectionInterface.type)).build()
  }
}

/*
 * Declares the schema object PinotSingleItemSection with three interfaces, built once when its
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSingleItemSection {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotSingleItemSection")
    .interfaces(listOf(LoggingSource.type, DeepLinkInput.type(),
            WebViewGameplayEvent.type())).build()

    /**
     * Returns the shared instance; no new type is built per call.
     */
    fun type(): ObjectType = objectType
  }
}

/*
 * Holds one Apollo ObjectType descriptor named PinotNavigateToCategoryPageAction, created with the
 * companion object and declaring two interface entries; type() returns that same instance each
 * time.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToCategoryPageAction {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotNavigateToCategoryPageAction")
        .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}

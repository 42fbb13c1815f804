/*
 * Declares the GraphQL object type PinotSearchHintsSection, which implements LoggingSource.type
 * and one interface built by a call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSearchHintsSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSearchHintsSection")
        .interfaces(listOf(LoggingSource.type
        ,
        getParentView.diff.CompositeMetrics()))
        .build()
  }
}

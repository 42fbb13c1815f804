/*
 * Holds the Apollo schema descriptor for the GraphQL interface CLCSAdLoggingEvent.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class AdLoggingEventType {
  companion object {
    val adLoggingEvent: InterfaceType = InterfaceType.Builder("CLCSAdLoggingEvent").build()
  }
}

/*
 * Holds the cached descriptor for the GraphQL interface PinotTrackable, which the action types
 * NavigateToEpisodesPageAction and MessagingNavigateToCustomUrlAction list as an interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class Trackable {
  public companion object {
    private val typeValue: InterfaceType = InterfaceType.Builder("PinotTrackable").build()

    public fun type(): InterfaceType = typeValue

    public fun interfaceType(): InterfaceType = type()
  }
}

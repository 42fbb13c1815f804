/*
 * Describes the GraphQL object type PinotMessagingNavigateToCustomUrlAction and the two interfaces
 * it implements, one of them PinotTrackable. The descriptor is built once, when the companion is
 * first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class MessagingNavigateToCustomUrlAction {
  public companion object {
    private val typeValue: ObjectType =
        ObjectType.Builder("PinotMessagingNavigateToCustomUrlAction").interfaces(
            listOf(PinotBaseAction.type, Trackable.interfaceType())).build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}

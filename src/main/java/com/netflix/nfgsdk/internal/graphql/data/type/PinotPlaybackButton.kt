/*
 * Builds the parentless object type PinotPlaybackButton once. Outside code reads it only through
 * type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPlaybackButton {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotPlaybackButton").build()

    fun type(): ObjectType = type
  }
}

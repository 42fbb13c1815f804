/*
 * Builds the parentless object type PinotMessagingHawkinsButton once. Outside code reads it only
 * through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHawkinsButton {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMessagingHawkinsButton").build()

    fun type(): ObjectType = type
  }
}

/*
 * Builds the parentless object type PinotEntityLoggingData once. Outside code reaches it only
 * through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityLoggingData {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotEntityLoggingData").build()

    fun type(): ObjectType = type
  }
}

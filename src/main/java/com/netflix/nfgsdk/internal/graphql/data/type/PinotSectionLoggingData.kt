/*
 * Builds the parentless object type PinotSectionLoggingData once. Outside code reaches it only
 * through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSectionLoggingData {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotSectionLoggingData").build()

    fun type(): ObjectType = type
  }
}

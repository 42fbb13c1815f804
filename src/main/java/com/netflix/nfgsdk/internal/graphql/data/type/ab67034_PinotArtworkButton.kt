/*
 * Registers the schema object type ab67034_PinotArtworkButton, built once and shared through its
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotArtworkButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab67034_PinotArtworkButton").build()
  }
}

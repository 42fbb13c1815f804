/*
 * Defines the compiled schema object type Image, built without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Image {
  companion object {
    val definition: ObjectType = ObjectType.Builder("Image").build()
  }
}

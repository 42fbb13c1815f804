package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The orientation metadata of a banner (the orientation and whether it shows a gradient).
 */
class OrientationMetadata {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "PinotOrientationMetadata").build()
  }
}

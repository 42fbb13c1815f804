/*
 * Descriptor whose schema name carries the AB81303_ prefix the class name lacks; it implements
 * ClipCollectionTileInterface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotVerticalClipCollectionTileEntityTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AB81303_PinotVerticalClipCollectionTileEntityTreatment").interfaces(listOf(ClipCollectionTileInterface.type)).build()
  }
}

/*
 * Declares the schema interface type PromotableVideo, built with no parent interfaces; the class
 * itself holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Promotable video interface
 */
class PromotableVideo() {
  companion object {
    val interfaceType: InterfaceType = InterfaceType.Builder("PromotableVideo").build()
  }
}

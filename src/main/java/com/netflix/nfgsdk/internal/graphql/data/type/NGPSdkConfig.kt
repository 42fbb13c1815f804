/*
 * Declares the schema object type NGPSdkConfig with no interfaces; the class itself holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * SDK configuration object
 */
class NGPSdkConfig() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPSdkConfig").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPSdkConfig, as NgpSdkConfigSelections names it.
 */
class SdkConfigType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPSdkConfig").build()

    fun type(): ObjectType = type
  }
}

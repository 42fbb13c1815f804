package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPAndroidSdkConfig, as NgpSdkConfigSelections names it.
 */
class AndroidSdkConfigType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig").build()

    fun type(): ObjectType = type
  }
}

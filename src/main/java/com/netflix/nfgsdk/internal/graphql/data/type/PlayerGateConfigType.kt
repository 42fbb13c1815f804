package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPPlayerGateConfig, as NgpSdkConfigSelections names it.
 */
class PlayerGateConfigType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig").build()

    fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPPlayerAgeGate, as NgpSdkConfigSelections names it.
 */
class PlayerAgeGateType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPPlayerAgeGate").build()

    fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of NGPPlayerGateLocation, as NgpSdkConfigSelections names it.
 */
class GateLocationType {
  companion object {
    fun type(): EnumType = NGPPlayerGateLocation.type
  }
}

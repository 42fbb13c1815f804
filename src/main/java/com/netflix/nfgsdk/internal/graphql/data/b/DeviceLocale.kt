package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class DeviceLocale() {
  companion object {
    /**
     * This two-member union takes its member names from MobileConnection and prepareForSending.
     */
    val type: UnionType = UnionType("NGPSSOLoginOutcome", MobileConnection.type, prepareForSending.type)
  }
}

package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class NGPSSOLoginOutcome() {
  companion object {
    /**
     * This two-member union takes its member names from MobileConnection and NGPSSOLoginFailure.
     */
    val type: UnionType = UnionType("NGPSSOLoginOutcome", MobileConnection.type, NGPSSOLoginFailure.type)
  }
}

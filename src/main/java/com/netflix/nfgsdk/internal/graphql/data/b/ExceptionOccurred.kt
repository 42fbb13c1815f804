package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class ExceptionOccurred() {
  companion object NetworkError {
    /**
     * This outcome union holds the configuration object and the TimeoutError member.
     */
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", DiscreteEventTracked.type, TimeoutError.type)

    fun JSONException(): UnionType = type
  }
}

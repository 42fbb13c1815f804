package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class UPIHandleConfigurationOutcome() {
  companion object NetworkError {
    /**
     * This outcome union holds the configuration object and the FeatureConfigurationUnavailable member.
     */
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", UPIHandleConfiguration.type, FeatureConfigurationUnavailable.type)

    fun JSONException(): UnionType = type
  }
}

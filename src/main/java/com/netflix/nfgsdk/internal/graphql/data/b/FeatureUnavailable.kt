package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. It is the second member of the
 * UPIConfigurationOutcome union (SimpleOperation), the FeatureUnavailable type the profile
 * fragment (fragment.a.ProfileFragment) selects on.
 */
class FeatureUnavailable {
  companion object ParseError {
    private val type: ObjectType = ObjectType("FeatureUnavailable")

    fun JSONException(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPSocialFeatureFlag, as NgpSdkConfigSelections names it.
 */
class FeatureFlagType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPSocialFeatureFlag").build()

    fun type(): ObjectType = type
  }
}

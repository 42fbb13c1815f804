package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPSocialFeatureFlags, as NgpSdkConfigSelections names it.
 */
class SocialFeatureFlagsType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPSocialFeatureFlags").build()

    fun type(): ObjectType = type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of NGPSocialExperience, as NgpSdkConfigSelections names it.
 */
class SocialExperienceType {
  companion object {
    fun type(): EnumType = NGPSocialExperience.type
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of HomeExperience, as NgpSdkConfigSelections names it.
 */
class HomeExperienceType {
  companion object {
    fun type(): EnumType = HomeExperience.definition
  }
}

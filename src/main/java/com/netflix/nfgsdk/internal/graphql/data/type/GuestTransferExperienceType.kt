package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of NGPGuestTransferExperience, as NgpSdkConfigSelections names it.
 */
class GuestTransferExperienceType {
  companion object {
    fun type(): EnumType = NGPGuestTransferExperience.enumType
  }
}

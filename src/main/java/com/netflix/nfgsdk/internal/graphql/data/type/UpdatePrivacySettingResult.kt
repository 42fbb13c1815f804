package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of updating a privacy setting: success (the setting) or an error (its description).
 */
class UpdatePrivacySettingResult {
  companion object {
    private val type: UnionType = UnionType(name = "NGPPlayerPrivacy_UpdatePrivacySettingOutcome")

    fun type(): UnionType = type
  }
}

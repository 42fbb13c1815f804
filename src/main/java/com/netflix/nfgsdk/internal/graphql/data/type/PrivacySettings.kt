package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The player's privacy settings, which list each setting.
 */
class PrivacySettings {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_Settings").build()
  }
}

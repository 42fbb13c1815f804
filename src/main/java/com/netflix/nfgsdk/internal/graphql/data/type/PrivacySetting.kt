package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * One of the player's privacy settings (id, scope).
 */
class PrivacySetting {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_Setting").build()
  }
}

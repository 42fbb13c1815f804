/*
 * Declares the GraphQL object type NGPPlayerPrivacy_UpdatePrivacySettingSuccess, which has no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacyUpdatePrivacySettingSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")
        .build()
  }
}

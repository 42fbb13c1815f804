package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A push consent the player gave (listed after registering one).
 */
class PushConsentInfo {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPushConsent").build()

    fun getType(): ObjectType = type
  }
}

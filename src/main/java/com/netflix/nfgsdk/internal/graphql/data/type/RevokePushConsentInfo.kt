package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object RevokePushConsentInfo, as the revoke-push-consent selections name it.
 */
class RevokePushConsentInfo {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("RevokePushConsentInfo").build()

    fun type(): ObjectType = objectType
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object RevokePushConsentResult, as the revoke-push-consent selections name it.
 */
class RevokePushConsentResult {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("RevokePushConsentResult").build()

    fun type(): ObjectType = objectType
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of registering the device's push consent.
 */
class RegisterPushConsentResult {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "NGPRegisterPushConsentOutcome")

    fun getType(): UnionType = type
  }
}

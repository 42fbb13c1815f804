package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The enum type of NGPAndroidSignupAction, as NgpSdkConfigSelections names it.
 */
class SignupCopyActionType {
  companion object {
    fun type(): EnumType = NGPAndroidSignupAction.type
  }
}

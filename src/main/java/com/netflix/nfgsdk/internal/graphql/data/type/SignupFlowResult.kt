package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The signup flow state that ngpSignupInit, the account upgrade and ngpRegisteredGuestToCurrentMember
 * (RegisteredGuestQuery) answer with, read by a call
 * (SignupFlowStateResultType holds it).
 */
class SignupFlowResult {
  companion object {
    fun type(): ObjectType = SignupFlowStateResultType.type
  }
}

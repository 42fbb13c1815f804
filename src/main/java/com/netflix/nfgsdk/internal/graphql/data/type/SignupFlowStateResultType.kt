package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The signup flow state a signup mutation answers with (NGPSignupFlowState).
 */
class SignupFlowStateResultType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPSignupFlowState").build()
  }
}

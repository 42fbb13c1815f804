package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The signup flow's schema types, under the names the signup selections call. */
object SignupFlowTypes {
  object objects {
    fun flowStateType(): ObjectType = NGPSignupFlowState.type
  }
}

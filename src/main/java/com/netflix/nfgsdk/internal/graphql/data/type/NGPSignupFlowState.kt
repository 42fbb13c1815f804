package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * Holds only the schema name of the object type; fragment data on it implements Data.
 */
class NGPSignupFlowState {
  companion object {
    /**
     * The GraphQL type name for this object type
     */
    val type: ObjectType = ObjectType.Builder("NGPSignupFlowState").build()
  }

  interface Data : Fragment.Data

  /** The type under the name the signup selections call. */
  object Types {
    fun signupFlowState(): ObjectType = type
  }
}

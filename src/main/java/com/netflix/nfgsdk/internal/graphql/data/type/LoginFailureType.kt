/*
 * Provides the compiled object type LoginFailure and the compiled argument supportsPasswordNotSet.
 * Accessor returns that same type through a function.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LoginFailureType {
  object Accessor {
    fun type() = LoginFailureType.definition
  }

  companion object {
    val definition: ObjectType = ObjectType.Builder("LoginFailure").build()

    /**
     * The builder is given only the argument name.
     */
    val argumentDefinition: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportsPasswordNotSet").build()
  }
}

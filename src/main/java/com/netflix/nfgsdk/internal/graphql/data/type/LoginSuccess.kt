/*
 * Builds the LoginSuccess object type once in the companion; every read of type returns that
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LoginSuccess {
  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "LoginSuccess")
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}

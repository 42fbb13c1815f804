/*
 * Defines the compiled schema object type NGPSSOLoginFailure, built without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SSOLoginFailure {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPSSOLoginFailure").build()
  }
}

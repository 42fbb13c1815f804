/*
 * Holds the Apollo ObjectType NGPVendPlayerAuthorizationCodeSuccess; the companion's
 * JSONException() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPVendPlayerAuthorizationCodeSuccess() {
  companion object NoConnectionError {
    val type: ObjectType = ObjectType("NGPVendPlayerAuthorizationCodeSuccess")

    fun JSONException(): ObjectType = type
  }
}

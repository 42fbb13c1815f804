/*
 * Apollo ObjectType descriptor for NGPCreateGamingWebSocketAccessTokenFailure, built from its name
 * alone with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPCreateGamingWebSocketAccessTokenFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenFailure")
        .build()
  }
}

/*
 * Describes a union with two possible members, a success type and a failure type for creating a
 * gaming web socket access token.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPCreateGamingWebSocketAccessTokenOutcome {
  public companion object {
    public val type: UnionType = UnionType("NGPCreateGamingWebSocketAccessTokenOutcome", NGPCreateGamingWebSocketAccessTokenSuccess.type(), NGPCreateGamingWebSocketAccessTokenFailure.type)
  }
}

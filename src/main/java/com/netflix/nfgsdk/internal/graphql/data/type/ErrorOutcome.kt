/*
 * Declares a GraphQL interface type named ErrorOutcome with nothing else attached.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ErrorOutcome {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ErrorOutcome")
        .build()
  }
}

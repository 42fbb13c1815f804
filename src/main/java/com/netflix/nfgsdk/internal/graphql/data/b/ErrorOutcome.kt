/*
 * Declares the ErrorOutcome schema interface; error object types list ErrorOutcome.type among the
 * interfaces they implement.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class ErrorOutcome() {
  companion object JSONException {
    val type: InterfaceType = InterfaceType("ErrorOutcome")

    fun NoConnectionError(): InterfaceType = type
  }
}

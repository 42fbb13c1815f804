/*
 * Holds the Apollo InterfaceType UPIHandleError; the companion's NoConnectionError() returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class UPIHandleError() {
  companion object NetworkError {
    val type: InterfaceType = InterfaceType("UPIHandleError")

    fun NoConnectionError(): InterfaceType = type
  }
}

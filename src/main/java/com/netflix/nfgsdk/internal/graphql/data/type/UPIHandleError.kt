/*
 * Apollo InterfaceType descriptor for UPIHandleError, declared without parent interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class UPIHandleError {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("UPIHandleError").build()
  }
}

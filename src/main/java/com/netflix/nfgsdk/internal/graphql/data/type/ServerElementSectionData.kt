/*
 * Holds one Apollo InterfaceType, built once when the companion object is first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ServerElementSectionData {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotPageTrackingInfo").build()
  }
}

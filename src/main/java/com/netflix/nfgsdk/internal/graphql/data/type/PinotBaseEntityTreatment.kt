/*
 * Declares the GraphQL interface type PinotBaseEntityTreatment by name, with no further
 * configuration.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PinotBaseEntityTreatment").build()
  }
}

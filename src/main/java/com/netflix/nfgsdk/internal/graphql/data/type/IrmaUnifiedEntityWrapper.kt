/*
 * Declares a named GraphQL interface type with no further setup; Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object IrmaUnifiedEntityWrapper {
  val type: InterfaceType = InterfaceType.Builder("IrmaUnifiedEntityWrapper").build()

  object Type {
    fun getType(): InterfaceType = type
  }
}

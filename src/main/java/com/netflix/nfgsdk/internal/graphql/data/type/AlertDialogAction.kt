/*
 * Declares a named GraphQL interface type with nothing else attached; Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object AlertDialogAction {
  val type: InterfaceType = InterfaceType.Builder("AlertDialogAction").build()

  object Type {
    fun getType(): InterfaceType = type
  }
}

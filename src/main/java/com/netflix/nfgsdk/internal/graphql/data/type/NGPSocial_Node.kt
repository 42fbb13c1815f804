/*
 * Apollo InterfaceType for NGPSocial_Node, declared by name with no super-interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPSocial_Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_Node").build()
  }
}

/*
 * Builds the NGPErrorOutcome interface type once; interfaceType() returns it, and
 * NGPLinks_LinkError lists it among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPErrorOutcome {
  companion object {
    private val type: InterfaceType = InterfaceType.Builder("NGPErrorOutcome").build()

    fun interfaceType(): InterfaceType {
        return type
    }
  }
}

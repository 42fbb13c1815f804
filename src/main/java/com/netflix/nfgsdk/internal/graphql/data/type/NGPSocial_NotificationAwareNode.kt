/*
 * Builds one InterfaceType named NGPSocial_NotificationAwareNode in the companion object, and
 * interfaceType returns that same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPSocial_NotificationAwareNode {
  companion object {
    private val type: InterfaceType = InterfaceType.Builder("NGPSocial_NotificationAwareNode").build()

    fun interfaceType(): InterfaceType {
        return type
    }
  }
}

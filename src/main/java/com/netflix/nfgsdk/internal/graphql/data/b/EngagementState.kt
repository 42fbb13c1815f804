/*
 * Exposes one shared Apollo InterfaceType named "Node"; the nested object's function returns that
 * same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class EngagementState() {
  object JSONException {
    fun AuthFailureError() = EngagementState.type
  }

  companion object {
    val type: InterfaceType = InterfaceType("Node")
  }
}

/*
 * Holds the descriptor for the PinotPrePostPlayCountdownButton object type, which has no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayCountdownButton {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownButton").build()
  }
}

/*
 * Holds the descriptor for the ContextualSynopsis object type, which is declared with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContextualSynopsis {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
  }
}

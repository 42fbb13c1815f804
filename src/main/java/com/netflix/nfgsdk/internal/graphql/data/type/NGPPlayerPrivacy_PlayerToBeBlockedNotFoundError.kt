package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The PlayerToBeBlockedNotFoundError error indicates the player to be blocked could not be found.
 */
class NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError {
  companion object {
    /**
     * Schema object type name, which must match the schema exactly; no interfaces.
     */
    val Builder: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").build()
  }
}

/*
 * Defines the compiled schema object type NGPPlayerPrivacy_PlayerBlockNotFoundError, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerBlockNotFoundError {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError").build()
  }
}

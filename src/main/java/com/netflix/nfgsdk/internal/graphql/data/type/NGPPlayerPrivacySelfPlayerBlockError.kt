package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Indicates that the target player cannot be blocked because you are trying to block yourself.
 */
class NGPPlayerPrivacySelfPlayerBlockError() {
  companion object {
    /**
     * The name keeps the schema's underscore and must match the server's type name exactly.
     */
    val objectType: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_SelfPlayerBlockError").build()
  }
}

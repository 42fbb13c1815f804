package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of acknowledging a friend invitation: success or an error.
 */
class AcknowledgeInvitationResult {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "NGPSocial_AcknowledgeInvitationOutcome")
  }
}

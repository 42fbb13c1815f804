/*
 * Declares the GraphQL union NGPSocial_AcknowledgeNotificationOutcome, whose two members are the
 * success type and the error type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSocialAcknowledgeNotificationOutcome {
  companion object {
    val type: UnionType = UnionType("NGPSocial_AcknowledgeNotificationOutcome",
        NGPSocialAcknowledgeNotificationSuccess.type,
        NGPSocialAcknowledgeNotificationError.type)
  }
}

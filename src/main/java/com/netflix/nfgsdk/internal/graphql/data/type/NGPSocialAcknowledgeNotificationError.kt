/*
 * Declares the GraphQL object type NGPSocial_AcknowledgeNotificationError, which implements the
 * interface taken from NGPSocial_ErrorOutcome.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocialAcknowledgeNotificationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError")
        .interfaces(listOf(NGPSocial_ErrorOutcome.type
        ))
        .build()
  }
}

/*
 * Declares the GraphQL object type NGPSocial_AcknowledgeNotificationSuccess, which implements no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocialAcknowledgeNotificationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess")
        .build()
  }
}

/*
 * Declares the schema object type NGPMessaging_NotificationsConfiguration with no interfaces; the
 * class itself carries no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessagingNotificationsConfiguration() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build()
  }
}

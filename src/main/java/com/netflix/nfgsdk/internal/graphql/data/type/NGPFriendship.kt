/*
 * Object type descriptor declaring two interfaces: one from resetSequence.diff.putMetric() and one
 * from NGPSocial_NotificationAwareNode.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class NGPFriendship {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPFriendship").interfaces(listOf(resetSequence.diff.putMetric(), NGPSocial_NotificationAwareNode.interfaceType())).build()
  }
}

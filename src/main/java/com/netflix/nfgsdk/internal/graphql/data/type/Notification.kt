package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The NGPSocial_Notification object type, whose readAt the acknowledge selections read. */
class Notification {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder("NGPSocial_Notification").build()

    fun type(): ObjectType = type
  }
}

/*
 * Defines the Apollo object type PinotMessagingPushEntityTreatment; its companion reads both
 * interface types while initialising, so those companions load first, and it exposes the result as
 * type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingPushEntityTreatment {
  companion object {
    /**
     * Describes PinotMessagingPushEntityTreatment, which implements both EntityTreatmentInterface
     * and MessagingEntityInterface.
     */
    val type: ObjectType = ObjectType.Builder("PinotMessagingPushEntityTreatment")
        .interfaces(
          listOf(
              EntityTreatmentInterface.type,
              MessagingEntityInterface.type
          )
        )
        .build()
  }
}

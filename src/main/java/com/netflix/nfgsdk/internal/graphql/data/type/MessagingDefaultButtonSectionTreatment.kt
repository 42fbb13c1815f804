package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class MessagingDefaultButtonSectionTreatment {
  companion object {
    /**
     * Fragments on PinotBaseSectionTreatment or StatDbRecord match this type through these interfaces.
     */
    val definition: ObjectType = ObjectType.Builder("PinotMessagingDefaultButtonSectionTreatment")
    .interfaces(listOf( PinotBaseSectionTreatment.definition,
        StatDbRecord.definition)).build()
  }
}

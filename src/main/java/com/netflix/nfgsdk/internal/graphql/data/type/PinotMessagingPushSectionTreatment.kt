/*
 * Declares the GraphQL object type PinotMessagingPushSectionTreatment as one shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingPushSectionTreatment {
    companion object {
        /**
         * Reading the two interface types initializes their companions first.
         */
        val objectType: ObjectType = ObjectType.Builder("PinotMessagingPushSectionTreatment").interfaces(
            listOf(PushSectionTreatmentFirstInterface.interfaceType, PushSectionTreatmentSecondInterface.interfaceType)
        ).build()
    }
}

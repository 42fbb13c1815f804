/*
 * Builds the Apollo ObjectType for PinotSpecialLaunchBillboardEntityTreatment once, gathering its
 * interfaces from other holders in the listed order, some through properties and some through
 * method calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotSpecialLaunchBillboardEntityTreatment {
    companion object {
        /**
         * With ten interfaces, each type() call initializes that companion once before this list
         * is built.
         */
        private val type = ObjectType.Builder("PinotSpecialLaunchBillboardEntityTreatment")
            .interfaces(listOf<InterfaceType>(PinotBaseBillboardEntityTreatment.type,
                    prepareForSending.type(), NetworkConnection.type(), ScreenResolution.type,
                    PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), getSocialApi.type(), getEntries.type(),
                    NotificationsApi.type, PinotUnifiedEntityContainer.type())).build()

        /**
         * Returns that single instance; any failure while building it surfaces on the first access
         * to the companion.
         */
        fun type() = type
    }
}

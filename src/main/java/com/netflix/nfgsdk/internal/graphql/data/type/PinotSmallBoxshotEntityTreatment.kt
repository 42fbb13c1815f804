/*
 * Builds the Apollo ObjectType for PinotSmallBoxshotEntityTreatment once, listing five interfaces
 * in a fixed order; building it initialises each listed interface holder first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotSmallBoxshotEntityTreatment {
    companion object {
        /**
         * Unlike PinotBoxshotDestinationEntityTreatment, it lists UiLocale and PinotContentMetadataContainer but not NetworkConnection or Presentation.
         */
        private val type = ObjectType.Builder("PinotSmallBoxshotEntityTreatment")
            .interfaces(listOf<InterfaceType>(prepareForSending.type(), ScreenResolution.type,
                    UiLocale.type, PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.type())).build()

        /**
         * Returns the cached instance, so identity comparisons hold across calls.
         */
        fun type() = type
    }
}

/*
 * Declares the schema object PinotStandardEducationEntityTreatment with four interfaces, built
 * once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotStandardEducationEntityTreatment {
    companion object {
        /**
         * PinotUnifiedEntityContainer.type() and the getMetric() used by
         * PinotTallPanelEntityTreatment return one instance, so both treatments list the same
         * interface.
         */
        private val type = ObjectType.Builder("PinotStandardEducationEntityTreatment")
            .interfaces(listOf<InterfaceType>(prepareForSending.type(), NetworkConnection.type(),
                    Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.type())).build()

        fun type() = type
    }
}

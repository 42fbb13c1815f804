/*
 * Builds PinotAppIconEntityTreatment as an object type implementing six interfaces; it shares
 * three accessors with PinotAppIconBillboardEntityTreatment and adds ScreenResolution, UiLocale
 * and PinotContentMetadataContainer types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAppIconEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotAppIconEntityTreatment").interfaces(listOf(
      prepareForSending.putMetric.CompositeMetrics(), ScreenResolution.type,                                                         
        UiLocale.getMetric.CompositeMetrics(), PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.set.getMetric())).build()
    }
}

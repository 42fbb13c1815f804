/*
 * Apollo ObjectType for ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment,
 * which implements five interfaces. ScreenResolution.type is read directly, and the other four
 * come from calls that run in list order when the companion object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
    NetworkConnection.diff.putMetric(),
    ScreenResolution.type,
    UiLocale.getMetric.CompositeMetrics(),
    PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}

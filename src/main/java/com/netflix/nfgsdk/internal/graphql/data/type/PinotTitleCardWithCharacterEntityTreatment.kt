/*
 * Describes the PinotTitleCardWithCharacterEntityTreatment object type with five interfaces. Two
 * of these are plain type properties, and the other three are returned by calls that run when the
 * companion object is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleCardWithCharacterEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotTitleCardWithCharacterEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
            ScreenResolution.type, UiLocale.getMetric.CompositeMetrics(),
            PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}

/*
 * Describes the schema object type PinotAwardsBillboardEntityTreatment for Apollo as one shared
 * companion value that lists ten interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Pinot treatments for an `AwardsBillboard` entity.
 */
class SampleEventArgs {
  companion object {
    /**
     * Mixes plain type fields with values obtained by calls; all run once, when the companion is
     * first initialized.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "PinotAwardsBillboardEntityTreatment"
    ).interfaces(listOf(PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics(), prepareForSending.putMetric.CompositeMetrics(), NetworkConnection.diff.putMetric(), ScreenResolution.type, PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), getSocialApi.CompositeMetrics.set(), getEntries.diff.putMetric(), NotificationsApi.type, PinotUnifiedEntityContainer.set.getMetric())).build()
  }
}

/*
 * Describes PinotStandardBillboardEntityTreatment as an Apollo ObjectType, assembled once in the
 * companion from interface holders shared with the other standard and billboard treatments, then
 * returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardBillboardEntityTreatment {
  companion object {
    /**
     * Twelve interfaces, the longest list in these files, kept in the order written.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardBillboardEntityTreatment")
    .interfaces(listOf(BoxshotBillboardInterface.type(),
            PinotBaseBillboardEntityTreatment.type,
            EntityTreatmentInterface.type(),
            NetworkConnection.type(), ScreenResolution.type,
            UiLocale.type, PinotContentMetadataContainer.type,
            Presentation.contextualEvidenceContainer(), BillboardInterface.type(),
            BillboardContentInterface.type(), NotificationsApi.type,
            StandardEntityTreatmentInterface.type())).build()

    /**
     * Repeated calls yield the identical object, never a fresh build.
     */
    fun type(): ObjectType = objectType
  }
}

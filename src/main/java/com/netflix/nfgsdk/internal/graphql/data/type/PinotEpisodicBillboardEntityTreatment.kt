/*
 * Builds the object type PinotEpisodicBillboardEntityTreatment with ten parent interfaces and
 * returns that one instance from type(). Its list differs from
 * PinotCloudAppIconBillboardEntityTreatment's: it has EpisodicTreatmentInterface and
 * TreatmentBaseInterface, where that list has AppIconTreatmentInterface, TreatmentNodeInterface
 * and UiLocale.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

public class PinotEpisodicBillboardEntityTreatment {
  public companion object {
    private val episodicBillboardType: ObjectType =
        ObjectType.Builder("PinotEpisodicBillboardEntityTreatment")
            .interfaces(listOf<InterfaceType>(
                PinotBaseBillboardEntityTreatment.type,
                EntityTreatmentInterface.type(),
                NetworkConnection.type(),
                ScreenResolution.type,
                PinotContentMetadataContainer.type,
                Presentation.contextualEvidenceContainer(),
                BillboardTreatmentInterface.type(),
                EpisodicTreatmentInterface.type(),
                NotificationsApi.type,
                TreatmentBaseInterface.type()))
            .build()

    /**
     * Each call yields the same instance.
     */
    public fun type(): ObjectType = episodicBillboardType
  }
}

/*
 * Defines the compiled schema object type AB_PinotMultiTitleBillboardEntityTreatment together with
 * the twelve interfaces it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class MultiTitleBillboardEntityTreatment {
  companion object {
    /**
     * The schema name keeps its AB_ prefix as written. A fragment on any listed interface, such as
     * MultiTitleTreatment or NotificationsApi, can match this type.
     */
    val definition: ObjectType = ObjectType.Builder("AB_PinotMultiTitleBillboardEntityTreatment")
    .interfaces(listOf( BillboardTreatment.definition,
        PinotBaseBillboardEntityTreatment.definition,
        EntityTreatment.definition,
        NetworkConnection.definition,
        ScreenResolution.definition,
        UiLocale.definition,
        PinotContentMetadataContainer.definition,
        Presentation.definition,
        MultiTitleTreatment.definition,
        TitleGroupTreatment.definition,
        NotificationsApi.definition,
        TreatmentBase.definition)).build()
  }
}

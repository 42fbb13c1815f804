/*
 * Builds the PinotGamesEducationBillboardEntityTreatment object type once in the companion. It
 * declares eleven interfaces covering billboard, entity, common treatment and games-education
 * roles. The list order is passed through to the Apollo builder unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameSdkType {
  companion object {
    val pinotGamesEducationBillboardEntityTreatment: ObjectType =
        ObjectType.Builder(name = "PinotGamesEducationBillboardEntityTreatment").interfaces(listOf(
        PinotBaseBillboardEntityTreatment.type, EntityTreatmentInterface.type, NetworkConnection.type,
        ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(),
        BillboardTreatmentInterface.type, GamesEducationInterface.type, NotificationsApi.type,
        CommonTreatmentInterface.type)).build()
  }
}

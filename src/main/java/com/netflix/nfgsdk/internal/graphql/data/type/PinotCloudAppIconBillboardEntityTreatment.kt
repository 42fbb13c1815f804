/*
 * Builds the schema object type PinotCloudAppIconBillboardEntityTreatment once, with eleven parent
 * interfaces, and hands that single instance out through objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCloudAppIconBillboardEntityTreatment {
  companion object {
    /**
     * Every parent accessor in the list runs once, when the companion is first initialised. Later
     * reads reuse the built object.
     */
    private val type: ObjectType = ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment")
        .interfaces(listOf(PinotBaseBillboardEntityTreatment.type, EntityTreatmentInterface.interfaceType(),
            NetworkConnection.interfaceType(), ScreenResolution.type, UiLocale.type,
            PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), BillboardTreatmentInterface.interfaceType(),
            AppIconTreatmentInterface.interfaceType(), NotificationsApi.type,
            TreatmentNodeInterface.interfaceType()))
        .build()

    /**
     * Returns the same instance on every call; nothing is rebuilt.
     */
    fun objectType(): ObjectType {
        return type
    }
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessageReceived {
  companion object {
    /**
     * Built once on first access. It declares eleven interfaces, and objectType() returns this
     * same instance on every call.
     */
    private val type: ObjectType = ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment")
        .interfaces(listOf(TraceEventFormatTypeX.interfaceType(), EntityTreatmentInterface.interfaceType(),
            NetworkConnection.interfaceType(), ScreenResolution.interfaceType(), UiLocale.interfaceType(),
            Log.interfaceType(), Presentation.interfaceType(), BillboardTreatmentInterface.interfaceType(),
            AppIconTreatmentInterface.interfaceType(), NotificationsApi.interfaceType(),
            TreatmentNodeInterface.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}

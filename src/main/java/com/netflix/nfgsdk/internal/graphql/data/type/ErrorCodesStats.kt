package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodesStats {
  companion object {
    /**
     * Shares ScreenResolution, UiLocale and Log with ErrorCodesAchievements.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardContinueGameplayEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            ScreenResolution.type, UiLocale.type,
            Log.type, StandardEntityTreatmentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}

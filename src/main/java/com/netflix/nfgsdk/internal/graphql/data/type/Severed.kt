package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class Severed {
  companion object {
    /**
     * Union of the listed object types; a type left out is not a possible member of PinotButton.
     */
    val type: UnionType = UnionType("PinotButton", Callback.type(),
        NetflixTraceEventTypeSample.addToListButton, ButtonEntry.type, ButtonItem.type,
        ButtonElement.type, ButtonOption.type, PlayerStatus.buttonType(),
        RegisterForPushNotificationsEnded.type, JSONException.type, SummaryStatistics.putMetric(),
        PinotMessagingHawkinsButton.type(), AB74220_PinotHawkinsIconButton.type())
  }
}

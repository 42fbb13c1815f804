/*
 * Builds one Apollo UnionType from twelve member types, gathered from other type classes'
 * properties and calls when the companion object first initializes, and keeps that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class Severed {
  companion object {
    val type: UnionType = UnionType("PinotButton", PinotPlaybackButton.type(),
        NetflixTraceEventTypeSample.addToListButton, ButtonEntry.type, ButtonItem.type,
        ButtonElement.type, ButtonOption.type, PinotHawkinsButton.buttonType(),
        PinotCountdownHawkinsButton.type, ab67034_PinotArtworkButton.type, PinotArtworkButton.putMetric(),
        PinotMessagingHawkinsButton.type(), AB74220_PinotHawkinsIconButton.type())
  }
}

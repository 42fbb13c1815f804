/*
 * Carries input values for an interstitial request, where every property defaults to
 * Optional.Absent so that a field left unset stays distinct from one explicitly set to null.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.graphql.schema.type.RdidConsentStateInput as RdidConsentState

/**
 * Types such as Optional<Boolean?> allow Present(null), while ignoreSnoozing, isAppPreloaded and
 * rdidConsentStates cannot hold null once present. The data class compares and hashes all ten
 * properties, and toString prints isAppPreloaded under the label isNetflixPreloaded.
 */
data class InterstitialCommonParameters(
  val isConsumptionOnly: Optional<Boolean?> = Optional.Absent,
  val isGamesTabEnabled: Optional<Boolean?> = Optional.Absent,
  val ignoreSnoozing: Optional<Boolean> = Optional.Absent,
  val supportedVideoFormat: Optional<VideoFormat?> = Optional.Absent,
  val hasGooglePlayService: Optional<Boolean?> = Optional.Absent,
  val isAppPreloaded: Optional<Boolean> = Optional.Absent,
  val channelId: Optional<String?> = Optional.Absent,
  val androidInstallType: Optional<String?> = Optional.Absent,
  val rdidAccessState: Optional<RdidAccessState?> = Optional.Absent,
  val rdidConsentStates: Optional<List<RdidConsentState>> = Optional.Absent
) {
  // Reports the schema type name instead of the class name.
  override fun toString(): String = "CLCSInterstitialCommonParameters(isConsumptionOnly=$isConsumptionOnly, isGamesTabEnabled=$isGamesTabEnabled, ignoreSnoozing=$ignoreSnoozing, supportedVideoFormat=$supportedVideoFormat, hasGooglePlayService=$hasGooglePlayService, isNetflixPreloaded=$isAppPreloaded, channelId=$channelId, androidInstallType=$androidInstallType, rdidAccessState=$rdidAccessState, rdidConsentStates=$rdidConsentStates)"
}

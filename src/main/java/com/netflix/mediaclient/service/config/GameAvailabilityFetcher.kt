/*
 * Fetches game info through a GraphQL request and copies its trial status, release status and
 * converted game availability into the config. Any failure thrown inside the block is logged under
 * the config tag and not rethrown, so callers never see the error.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.internal.toGameAvailability
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.request.GameInfoRequest

internal suspend fun SdkConfig.fetchGameAvailability() {
  runCatching {
    Log.d("nf_config_agent", "Fetching game availability info.")
    val gameAvailabilityRecord =
      GameInfoRequest(graphQLRepository).execute()
    gameAvailabilityRecord?.ngpReleaseStatus
    // Each of these two setters runs only when its field is non-null, so a null record skips both.
    gameAvailabilityRecord?.ngpSignupConfig?.gameTrialStatus?.let {
      setGameTrialStatus(it)
    }
    gameAvailabilityRecord?.ngpReleaseStatus?.let {
      setErrorDetails(it)
    }

    // Unlike the setters above, this always runs, passing null availability when the record or its
    // game is null.
    setGameAvailability(
      gameAvailabilityRecord
        ?.game
        ?.toGameAvailability(),
    )
  }.onFailure {
    Log.e("nf_config_agent", "Failed to fetch game availability info.", it)
  }
}

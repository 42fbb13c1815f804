/*
 * Fetches game info, records its availability on the config and returns the game read back
 * afterwards. Two runCatching stages split the work. If the request fails, the function returns
 * null at once. If conversion or storing fails, the result is also null. A prerelease status with
 * no game data gets a stub game, so availability is still set for it.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.internal.toGameAvailability
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector as GameInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.request.GameInfoRequest

internal suspend fun SdkConfig.fetchGameInfo(): GameInfoQuery.Game? {
  val avail = runCatching {
    Log.d("nf_config_agent", "Fetching game info.")
    GameInfoRequest(graphQLRepository).execute()
  }
    .onFailure {
      Log.e("nf_config_agent", "Failed to fetch game info.", it)
    }
    .getOrElse { return null }

  return runCatching {
    // A prerelease game without game data gets a stub object instead
    val gameInfo =
      avail
        ?.game
        ?: if (avail?.ngpReleaseStatus == ErrorDetails.PRE_RELEASE ||
          avail?.ngpReleaseStatus == ErrorDetails.PRE_RELEASE_TESTING
        ) {
          Log.d("nf_config_agent", "Prerelease game returned no game data, providing stub object")
          GameInfoQuery.Game(0, null, null, true)
        } else {
          // Any other status, including a null record, leaves gameInfo null, so availability is
          // stored as null.
          null
        }

    setGameAvailability(
      gameInfo?.toGameAvailability(),
    )

    // The result is read back through getGameInfo rather than taken from gameInfo, so the caller
    // gets what the config holds after the set.
    getGameInfo()
  }.onFailure {
    Log.e("nf_config_agent", "Failed to fetch game info.", it)
  }.getOrNull()
}

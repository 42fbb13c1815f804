package com.netflix.games.gameconfiguration.service

import com.netflix.games.NetflixResult

/** Fetches the player's experimentation config for the game's custom context (GameConfigurationServiceImpl). */
internal interface GameConfigurationService {
    suspend fun getConfiguration(customContext: Map<String, String>): NetflixResult<String>
}

/** The game configuration API client ([com.netflix.games.gameconfiguration.impl.GameConfigurationClientImpl]), under the name the factory builds. */
internal typealias GameConfigurationApiImpl = com.netflix.games.gameconfiguration.impl.GameConfigurationClientImpl

package com.netflix.games.gameconfiguration

import com.netflix.games.Callback

/** Experiment configuration for the current player, asked with the game's own context values. */
interface GameConfigurationApi {
    fun getExperimentationPlayerConfig(configs: Map<String, String>, callback: Callback<String>)
}

package com.netflix.games.gameconfiguration.impl

/** The configuration service, under the name the client calls it by. */
internal typealias GameConfigurationDataSource = com.netflix.games.gameconfiguration.service.GameConfigurationService

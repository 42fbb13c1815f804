package com.netflix.mediaclient.util

/** [com.netflix.games.internal.TimeUtils] under the name the game-play session classes import. */
typealias TimeUtils = com.netflix.games.internal.TimeUtils

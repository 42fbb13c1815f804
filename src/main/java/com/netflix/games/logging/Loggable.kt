package com.netflix.games.logging

/** [com.netflix.games.log.Loggable] under the name the messaging registerer uses. */
typealias Loggable = com.netflix.games.log.Loggable

package com.netflix.games.logging

/** A helper that logs under its own tag ([com.netflix.games.log.Loggable]), under the name the sharing clients use. */
typealias LoggingComponent = com.netflix.games.log.Loggable

package com.netflix.mediaclient

/** The foundations' LogTag under the name the environment service gives it. */
typealias TaggedLogger = LogTag

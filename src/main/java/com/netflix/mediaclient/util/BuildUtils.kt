package com.netflix.mediaclient.util

/** [DebugUtils] under the name the game-play event recorder imports. */
typealias BuildUtils = DebugUtils

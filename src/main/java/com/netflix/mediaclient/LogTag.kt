package com.netflix.mediaclient

/** Carries the tag a class logs under; companions extend it so that `logTag` reads as their own. */
open class LogTag(val logTag: String) {
    val tag: String
        get() = logTag
}

typealias LogTagHolder = LogTag

typealias LogTagProvider = LogTag

typealias Logger = LogTag

typealias Loggable = LogTag

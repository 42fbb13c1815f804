package com.netflix.mediaclient

/** The tag holder MetricAccumulator's companion extends: the same [LogTag]. */
typealias TaggedLog = LogTag

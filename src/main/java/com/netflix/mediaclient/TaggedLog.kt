package com.netflix.mediaclient

/** Base of a companion that logs under one tag (MetricAccumulator's "PerformanceCaptureData"). */
open class TaggedLog(val tag: String)

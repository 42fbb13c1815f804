package com.netflix.nfgsdk.internal.qoe.api.metric

/** The session a metric tracker collects for; its listener is told when it starts, stops and reports. */
interface MetricSession

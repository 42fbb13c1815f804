package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics

import org.json.JSONObject

/** A collector that also keeps histograms of its readings, by name. */
interface HistogramMetric {
    fun histograms(): Map<String, JSONObject?>
}

/*
 * Accumulates a running count, sum, minimum, maximum and, if trackSquares is set, a sum of squares
 * from the values passed to record. summary turns these into a SummaryStatistics snapshot, and
 * reset restores the empty state so the same object can be reused.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.stats

import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.TaggedLog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MetricAccumulator(private val name: String, private val trackSquares: Boolean = false) : MetricRecorder {
    private var sum: Double = 0.0
    private var count: Long = 0
    /**
     * Starting min at MAX_VALUE and max at -MAX_VALUE lets the first recorded value replace both,
     * so recording only 3.0 gives min = max = 3.0.
     */
    private var min: Double = Double.MAX_VALUE
    private var max: Double = -Double.MAX_VALUE

    // Sum of squared values, only kept when trackSquares is set
    private var sumOfSquares: Double = 0.0

    companion object : TaggedLog("PerformanceCaptureData") {
        private val percentageFormat: DecimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    }

    override fun record(value: Double) {
        // Negative values are dropped and do not change count, sum, min or max.
        if (value < 0.0) {
            return
        }

        ++count
        sum += value

        if (trackSquares)
            sumOfSquares += value * value

        if (value < min)
            min = value

        if (value > max)
            max = value
    }

    fun hasData(): Boolean = count > 0

    fun reset() {
        sum = 0.0
        sumOfSquares = 0.0
        count = 0
        min = Double.MAX_VALUE
        max = -Double.MAX_VALUE
    }

    fun summary(): SummaryStatistics? {
        // Returning null when nothing was recorded keeps the starting min and max values out of
        // any summary.
        return if (count > 0) {
            SummaryStatistics(
                min, max, if (trackSquares) sumOfSquares else null, count, sum
            )
        } else {
            null
        }
    }
}

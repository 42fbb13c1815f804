/*
 * Defines a closed set of metric events. Two data classes carry values: an error's code and type,
 * or an alert to show. The other seven events are singleton objects. Because the class is sealed,
 * a when over it can cover every case without an else branch.
 */
package com.netflix.games.social.ui.screen

import com.netflix.games.social.ui.webview.WebViewAlert

sealed class MetricEvent {
    /**
     * As a data class, two errors with the same code and type are equal.
     */
    data class Error(
        val errorCode: Int,
        val errorType: ErrorType,
    ) :
        MetricEvent()

    /**
     * Each object has one instance, so a fixed hashCode stays consistent with its equals.
     * toString gives the text it returns.
     */
    object Loading : MetricEvent() {
        override fun toString(): String = "CompositeMetrics"

        override fun hashCode(): Int = 1196146459
    }

    object Dismiss : MetricEvent() {
        override fun toString(): String = "diff"

        override fun hashCode(): Int = 1904375083
    }

    object Update : MetricEvent() {
        override fun toString(): String = "set"

        override fun hashCode(): Int = -2084371041
    }

    object Loaded : MetricEvent() {
        override fun toString(): String = "getMetric"

        override fun hashCode(): Int = -678155246
    }

    object Refresh : MetricEvent() {
        override fun toString(): String = "getMetrics"

        override fun hashCode(): Int = -376726091
    }

    object Retry : MetricEvent() {
        override fun toString(): String = "equals"

        override fun hashCode(): Int = -864713401
    }

    /**
     * Equality of this event follows the equals of its alert object.
     */
    data class ShowAlert(
        val alertObject: WebViewAlert,
    ) : MetricEvent()

    object Close : MetricEvent() {
        override fun toString(): String = "toString"

        override fun hashCode(): Int = -314956383
    }
}

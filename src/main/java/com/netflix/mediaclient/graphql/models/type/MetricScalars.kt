/*
 * Wraps one opaque string per metric kind in fifteen data classes of identical shape. Each is made
 * either by its constructor or by its static fromString, which passes the string through
 * untouched, with no parsing or checking. The classes share no state and need no call order.
 * Because they are data classes, equality and hashing compare the string only within one class:
 * CacheMetric("a") equals CacheMetric("a") but never ErrorMetric("a").
 */
package com.netflix.mediaclient.graphql.models.type

/*
 * Schema scalars of the metrics the CLCS screens report. The type adapters beside them
 * in type.adapter read each as a JSON string with fromString and write back [metric];
 * no file names their values, so each keeps the string it was read from.
 */

data class CacheMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): CacheMetric = CacheMetric(metric)
    }
}

data class CanceledMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): CanceledMetric = CanceledMetric(metric)
    }
}

data class ChargingMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ChargingMetric = ChargingMetric(metric)
    }
}

data class ConnectionMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ConnectionMetric = ConnectionMetric(metric)
    }
}

data class DiffMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): DiffMetric = DiffMetric(metric)
    }
}

data class ErrorMetric(val metric: String) {
    companion object {
        /**
         * ErrorMetric carries no error details beyond the string it wraps.
         */
        @JvmStatic fun fromString(metric: String): ErrorMetric = ErrorMetric(metric)
    }
}

data class FtlMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): FtlMetric = FtlMetric(metric)
    }
}

data class HttpMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): HttpMetric = HttpMetric(metric)
    }
}

data class ImageMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ImageMetric = ImageMetric(metric)
    }
}

data class ListenerMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ListenerMetric = ListenerMetric(metric)
    }
}

/**
 * Same shape as the metric wrappers despite its name; fromString(s) gives MetricHelper(s).
 */
data class MetricHelper(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): MetricHelper = MetricHelper(metric)
    }
}

data class ParseErrorMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ParseErrorMetric = ParseErrorMetric(metric)
    }
}

data class ProcMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): ProcMetric = ProcMetric(metric)
    }
}

data class SuccessMetric(val metric: String) {
    companion object {
        @JvmStatic fun fromString(metric: String): SuccessMetric = SuccessMetric(metric)
    }
}

data class VolleyMetric(val metric: String) {
    companion object {
        /**
         * Like the others, VolleyMetric has only a val, so a changed metric needs copy(metric =
         * ...) and yields a new instance.
         */
        @JvmStatic fun fromString(metric: String): VolleyMetric = VolleyMetric(metric)
    }
}

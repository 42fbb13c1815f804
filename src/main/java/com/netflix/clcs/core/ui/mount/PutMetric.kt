package com.netflix.clcs.core.ui.mount

import com.netflix.clcs.models.Effect

/**
 * Keeps track of mounting observers by key and is told when their composables mount and unmount.
 */
public interface PutMetric {

    /**
     * Registers an observer under [key] with its [tags] and its two effects.
     */
    public fun setMetrics(
        key: String,
        tags: Set<String>,
        first: Effect?,
        second: Effect?,
    )

    /**
     * Reports that the composable for [key] has been mounted.
     */
    public fun recordDiff(key: String)

    /**
     * Check if an observer is registered under the corresponding [key]
     */
    public fun hasMetric(key: String): Boolean

    /**
     * Reports that the composable for [key] has left the composition.
     */
    public fun removeMetric(key: String)

    public companion object {
        /**
         * Noop does what it says it does
         */
        private val noopMetric: PutMetric = object : PutMetric {
            private val firstHandler: (Effect) -> Unit = {}

            private val secondHandler: (Effect) -> Unit = {}

            // Registrations are dropped, which keeps hasMetric consistent with this instance
            // tracking nothing.
            override fun setMetrics(key: String, tags: Set<String>, first: Effect?, second: Effect?) {
                // do nothing
            }

            override fun recordDiff(key: String) {
                // do nothing
            }

            // Always false, so mount and unmount handlers never report through this instance.
            override fun hasMetric(key: String): Boolean {
                return false
            }

            override fun removeMetric(key: String) {
                // do nothing
            }
        }

        // Returns the same instance on every call; it keeps no per-key state.
        public fun noop(): PutMetric {
            return noopMetric
        }
    }
}

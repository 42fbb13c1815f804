package com.netflix.clcs.core.model.component

/**
 * Density of a component, either compact or standard.
 * [Standard] is the default.
 */
enum class Density {
    Compact, Standard,
    ;

    companion object {
        /**
         * Callers that take default() get Standard, so changing this changes all of them.
         */
        private val DefaultDensity = Standard

        fun default(): Density = DefaultDensity
    }
}

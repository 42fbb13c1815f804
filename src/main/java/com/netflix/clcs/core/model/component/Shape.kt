package com.netflix.clcs.core.model.component

/**
 * Shape of an avatar, circular by default.
 */
enum class Shape {
    Circle, Square,
    ;

    companion object {
        /**
         * Callers that take default() get Circle, so changing this changes all of them.
         */
        private val DefaultShape = Circle

        fun default(): Shape = DefaultShape
    }
}

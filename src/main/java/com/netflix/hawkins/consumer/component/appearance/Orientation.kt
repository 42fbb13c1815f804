/*
 * Declares two orientation variants as an enum; Vertical has ordinal 0 and Horizontal has ordinal
 * 1.
 */
package com.netflix.hawkins.consumer.component.appearance

/**
 * Orientation variants
 */
enum class Orientation {
    Vertical,
    Horizontal
}

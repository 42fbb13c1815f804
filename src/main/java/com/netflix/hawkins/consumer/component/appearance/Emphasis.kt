/*
 * Declares two emphasis variants as an enum; High has ordinal 0 and Low has ordinal 1.
 */
package com.netflix.hawkins.consumer.component.appearance

/**
 * Emphasis variants
 */
enum class Emphasis {
    High,
    Low
}

package com.netflix.hawkins.consumer.component.input

/**
 * Has the same constant names as InputStyle, but the two types are not interchangeable.
 */
enum class InputSize {
    Small,
    Standard,
}

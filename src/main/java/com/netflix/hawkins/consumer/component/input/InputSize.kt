package com.netflix.hawkins.consumer.component.input

/**
 * Has the same constant names as InputStyle, but the two types are not interchangeable.
 */
enum class InputSize {
    Small,
    Standard,
}

/** The size of a PIN code input (the CLCS PIN entry, the parental gate's display): an input's size. */
typealias HawkinsInputPinCodeSize = InputSize

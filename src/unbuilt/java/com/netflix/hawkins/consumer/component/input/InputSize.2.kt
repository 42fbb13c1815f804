package com.netflix.hawkins.consumer.component.input

/**
 * InternalInputDimensions keeps separate Small spacing values, and text areas leave them at 0.dp.
 */
enum class InputSize {
    /**
     * Standard input.
     */
    Standard,

    /**
     * Small input.
     */
    Small
}

package com.netflix.hawkins.consumer.sizing

/**
 * Whether content hugs or fills.
 */
public enum class SizeMode {
    Hug,

    /**
     * Takes the available space instead of sizing to its content.
     */
    Fill,
}

/*
 * Enumerates four select size variants; their ordinals follow the listed order.
 */
package com.netflix.hawkins.consumer.components.experimental

enum class SelectSize {
    Compact,
    Standard,
    Small,
    ExtraSmall
}

/*
 * Picks between the small and standard sizes of a chip control.
 */
package com.netflix.hawkins.consumer.component.chip

public enum class ControlSize {
    Small,
    Standard;
}

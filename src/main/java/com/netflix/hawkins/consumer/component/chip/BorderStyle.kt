/*
 * Chooses whether a chip draws a border or none.
 */
package com.netflix.hawkins.consumer.component.chip

public enum class BorderStyle {
    Border,
    Borderless;
}

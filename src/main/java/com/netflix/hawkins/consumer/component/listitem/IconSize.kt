/*
 * Three icon size options, declared from smallest to largest.
 */
package com.netflix.hawkins.consumer.component.listitem

public enum class IconSize {
    Small,
    Medium,
    Large,
}

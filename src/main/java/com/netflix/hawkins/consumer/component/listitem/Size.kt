/*
 * Two size options for list items: Small, Medium.
 */
package com.netflix.hawkins.consumer.component.listitem

enum class Size {
    Small,
    Medium
}

/*
 * An option's stored value and displayed label; equality compares both.
 */
package com.netflix.hawkins.consumer.components.experimental

data class SelectOption(val value: String, val label: String)

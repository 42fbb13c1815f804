/*
 * Lists the two input styles, Small and Standard, as an enum.
 */
package com.netflix.hawkins.consumer.component.input

enum class InputStyle {
    Small,
    Standard,
}

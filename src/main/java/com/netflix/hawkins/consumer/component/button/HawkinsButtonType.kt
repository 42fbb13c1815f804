package com.netflix.hawkins.consumer.component.button

/** The five Hawkins button kinds; each has its own colour set in the button theme. */
enum class HawkinsButtonType {
    Primary,
    Secondary,
    Tertiary,
    Supplemental,
    Brand,
}

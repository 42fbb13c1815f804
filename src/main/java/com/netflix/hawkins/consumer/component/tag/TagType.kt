package com.netflix.hawkins.consumer.component.tag

/** The types of [HawkinsTag]: outlined (Standard), filled (Fill), Supplemental and the gradient Offers. */
enum class TagType {
    Standard,
    Fill,
    Supplemental,
    Offers,
}

/** The sizes of [HawkinsTag]; only Small shows an icon. */
enum class TagSize {
    ExtraSmall,
    Small,
}

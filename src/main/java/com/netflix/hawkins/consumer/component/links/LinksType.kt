package com.netflix.hawkins.consumer.component.links

/** How a list of links is laid out: in a line of text, or one below the other. */
enum class LinksType {
    Inline,
    Stacked,
}

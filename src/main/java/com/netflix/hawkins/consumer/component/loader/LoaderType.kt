package com.netflix.hawkins.consumer.component.loader

/**
 * Variants of Loader component
 */
enum class LoaderType {
    /** Draws the loader in the brand color of the loader theme. */
    Brand,
    /** Draws the loader in the standard color of the loader theme. */
    Standard
}

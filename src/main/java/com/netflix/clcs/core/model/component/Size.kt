/*
 * Declares five avatar sizes, and default() always returns Medium from a private constant.
 */
package com.netflix.clcs.core.model.component

/**
 * Enumeration of typical avatar sizes.
 */
enum class Size {
    ExtraSmall, Small, Medium, Large, ExtraLarge,
    ;

    companion object {
        private val DefaultSize = Medium

        fun default(): Size = DefaultSize
    }
}

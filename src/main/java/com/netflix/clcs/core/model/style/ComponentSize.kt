package com.netflix.clcs.core.model.style

/**
 * The size the server gives an input. Written from its callers: the Input model defaults to it
 * and ClcsInput turns Compact into Hawkins' small input and Standard into its standard one.
 */
enum class ComponentSize {
    Compact,
    Standard;

    companion object {
        fun default(): ComponentSize = Standard
    }
}

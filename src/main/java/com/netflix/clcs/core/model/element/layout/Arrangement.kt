/*
 * Five arrangement options for layout elements, with START exposed as the default.
 */
package com.netflix.clcs.core.model.element.layout

enum class Arrangement {
    START,
    CENTER,
    END,
    SPACE_BETWEEN,
    SPACE_EVENLY;

    companion object {
        val default: Arrangement = START
    }
}

/*
 * Five alignment options for layout elements, with START exposed as the default.
 */
package com.netflix.clcs.core.model.element.layout

enum class Alignment {
    START,
    CENTER,
    END,
    STRETCH,
    BASELINE;

    companion object {
        val default: Alignment = START
    }
}

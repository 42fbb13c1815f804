/*
 * Lists four presentation phases; ordinals follow declaration order, so END_PRESENTATION is zero.
 */
package com.netflix.clcs.models

enum class PresentationPhase {
    END_PRESENTATION,
    PRESENTATION,
    CONTEXT,
    END_CONTEXT
}

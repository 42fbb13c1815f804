package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flips the given state and marks the constraint set as dirty
 */
class ImageDialogToggle(
    private val expanded: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Every call flips the flag and marks the dsl dirty. Two calls restore the flag but leave the
     * dsl marked dirty.
     */
    override fun invoke() {
        expanded.value = !expanded.value
        dsl.setKnownDirty(true)
    }
}

/*
 * Pairs a Screen with its FieldManager, and the private constructor means outside code gets
 * instances from the companion.
 */
package com.netflix.clcs.core.model.screen

import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.core.runtime.fields.FieldManager

data class ScreenState private constructor(
    val screen: Screen,
    val fieldManager: FieldManager,
) {
    companion object {
        private val defaultState = ScreenState(
            screen = emptyScreen(),
            fieldManager = FieldManager(),
        )

        /**
         * Returns the same instance on every call.
         */
        fun getDefaultState(): ScreenState = defaultState
    }
}

/*
 * Declares a suspend API for resolving actions and loading, updating or refreshing screens by id.
 * Resolving an action returns an Event that holds either an effect or a screen transition. The
 * Factory companion always builds a NavigationImpl.
 */
package com.netflix.clcs.navigation

import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.ScreenSource

interface Navigation {
    /**
     * Returns an Event, not a Screen, so callers must handle both the Effect and the Transition
     * case.
     */
    suspend fun resolveAction(screenId: String, source: String?, metrics: Map<String, Field.Value>): Event
    suspend fun load(screenId: String): Screen
    /**
     * Unlike refresh, update hands back no Screen.
     */
    suspend fun update(screenId: String, source: String?, metrics: Map<String, Field.Value>)
    suspend fun refresh(screenId: String, source: String?, metrics: Map<String, Field.Value>): Screen
    suspend fun loadWithSource(screenId: String, metrics: Map<String, Field.Value>, source: ScreenSource): Screen

    /** Result of an action: either an effect to run or a transition to another screen. */
    sealed class Event {
        data class Effect(val effect: com.netflix.clcs.models.Effect) : Event()

        data class Transition(val screen: Screen, val replaceCurrentScreen: Boolean) : Event()
    }

    companion object Factory {
        fun create(
            formFactor: NavigationDependencies,
            enableAnimations: Boolean,
            tag: String?
        ): Navigation {
            // The arguments are passed by position, with tag before enableAnimations, so this
            // order must match NavigationImpl's constructor.
            val accessibilityDeps = NavigationImpl(formFactor, tag, enableAnimations)
            return accessibilityDeps
        }
    }
}

/*
 * Bundles an inspection flag with callbacks for user interactions and suspending system events.
 * The default callbacks only log the event under the tag Pinot.
 */
package com.netflix.depp.api

import com.netflix.mediaclient.Log

data class RendererContext(
    val isInspectionMode: Boolean = false,
    val onUserInteraction: (UiEvent<*, FragmentModel<*>, UiEvent.UserInteraction>) -> Unit = { event ->
        Log.d("Pinot", "Unhandled User Interaction: $event")
    },
    val onSystemEvent: suspend (UiEvent<*, FragmentModel<*>, UiEvent.SystemEvent>) -> Unit = { event ->
        Log.d("Pinot", "Unhandled System Event: $event")
    }
)

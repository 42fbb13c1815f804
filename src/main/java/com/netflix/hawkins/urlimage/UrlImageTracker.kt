/*
 * Reports each URL image's load outcome to an optional tracker provided through a composition
 * local. Each TrackUrlImage call keeps its own state flow, updates it when the image state
 * changes, registers it with the tracker on entering composition and unregisters it on leaving.
 */
package com.netflix.hawkins.urlimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Defaults to null, so tracking is off unless a provider sets a tracker.
 */
val LocalUrlImageLoadTracker: ProvidableCompositionLocal<UrlImageLoadTracker?> = staticCompositionLocalOf { null }

@Composable
fun TrackUrlImage(imageState: Result<*>?) {
    // Nothing is tracked unless a tracker has been provided
    val target = LocalUrlImageLoadTracker.current ?: return

    // Holds null while there is no result yet, then true for success or false for failure.
    val flow = remember { MutableStateFlow<Boolean?>(null) }
    LaunchedEffect(imageState) {
        // A Result.failure(e) sets false; a null imageState resets the flow to null.
        flow.value = imageState?.isSuccess
    }
    // Keyed on Unit, so the flow is registered once per entry into composition.
    DisposableEffect(Unit) {
        target.track(flow)

        object : DisposableEffectResult {
            override fun dispose() {
                target.untrack(flow)
            }
        }
    }
}

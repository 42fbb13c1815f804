package com.netflix.mediaclient.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Full-size dark background, drawn regardless of the error it is given
internal val errorBackground: @Composable BoxScope.(Throwable) -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF191919)))
}

/** Base of the SDK's fragments; the host screen passes connectivity changes on with [onNetworkChange]. */
abstract class NetflixFragment : androidx.fragment.app.Fragment() {
    /** Called when the host screen's connected state flips. */
    open fun onNetworkChange() {
    }
}

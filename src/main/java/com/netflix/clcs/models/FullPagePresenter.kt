package com.netflix.clcs.models

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The host that shows the CLCS screens that are not dialogs: a full page, a sheet over its own
 * content, or content inline. Written from its caller, the interstitial coordinator, and its
 * implementation, InterstitialsImpl.
 */
interface FullPagePresenter {
    fun contentPadding(): PaddingValues

    fun presentFullPage(presentation: FullPage)

    fun dismissFullPage()

    fun showOverlay(content: @Composable () -> Unit)

    fun showDialog(content: @Composable () -> Unit)

    /** A full page to show; the host composes [content] where it shows it. */
    class FullPage(val content: @Composable () -> Unit)
}

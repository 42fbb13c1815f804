package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Told how the render of one view (an image, a card) ended. */
interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}

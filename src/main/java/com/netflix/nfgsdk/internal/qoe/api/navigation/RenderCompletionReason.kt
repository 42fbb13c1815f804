package com.netflix.nfgsdk.internal.qoe.api.navigation

/** How a screen's render session ended: drawn, abandoned, or failed. */
enum class RenderCompletionReason {
    Success,
    Canceled,
    Failed,
}

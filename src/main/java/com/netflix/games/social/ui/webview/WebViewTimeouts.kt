/*
 * Maps each error type to a fixed Long timeout; NETWORK gets 1500, three times INIT or BRIDGE.
 */
package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

internal fun timeoutFor(metric: ErrorType): Long =
    when (metric) {
        ErrorType.INIT,
        ErrorType.BRIDGE -> 500L
        ErrorType.NETWORK -> 1500L
    }

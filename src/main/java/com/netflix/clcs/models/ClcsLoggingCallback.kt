package com.netflix.clcs.models

/**
 * Where a CLCS flow reports what happens on its screens. Written from its caller, the interstitial
 * coordinator, and its implementation, InterstitialLogger.
 */
interface ClcsLoggingCallback {
    /** A screen is shown; [needToClear] is true for the first screen of a flow. */
    fun onInterstitialStart(needToClear: Boolean, cluster: String, tracking: String?, viewName: String?)

    /** The shown screen goes; [clearAll] is true when another screen follows it. */
    fun onInterstitialEnd(clearAll: Boolean, key: String?, tracking: String?)

    fun onFocus(tracking: String?, viewName: String?)

    fun onNavigate(commandValue: String?)

    fun onDebugEvent(info: String)

    fun handleError(error: ClcsError)

    /** Whether the screen now shown covers the whole window. */
    fun onStateChanged(value: Boolean)

    fun onLoggingEffect(key: LoggingEffectType, sessionId: String?, sessionType: String?, value: String?)

    /** The flow closes: [needsUpdate] when the user left it, [needToClear] when by going back. */
    fun onUpdate(needsUpdate: Boolean, needToClear: Boolean)
}

package com.netflix.clcs.models

/**
 * Runs the effects that leave the CLCS screens for the app (navigation, login, toasts, links).
 * Written from its caller, the interstitial coordinator, and its implementation, InterstitialsImpl.
 */
interface ClientEffectHandler {
    suspend fun handleClientEffect(effect: Effect)
}

package com.netflix.clcs.models

import kotlinx.coroutines.flow.Flow

/**
 * The host side of a CLCS flow that shows failed effects' error handling and hands in SMS codes.
 * Written from its caller, the interstitial coordinator, and its implementation, InterstitialsImpl.
 */
interface ErrorHandler {
    fun handleErrorHandling(effect: Effect.ErrorHandling)

    fun listenForSmsCode(): Flow<String>

    fun noOpForAle(): Any
}

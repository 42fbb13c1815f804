package com.netflix.games.state

/** Whether the SDK is off (its platform is not running), as the configuration events report it. */
fun interface SdkState {
    fun isDisabled(): Boolean
}

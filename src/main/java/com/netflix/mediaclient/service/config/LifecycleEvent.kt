package com.netflix.mediaclient.service.config

/**
 * Lifecycle events, each carrying its event name.
 */
sealed class LifecycleEvent(val eventName: String) {
    /**
     * Each event is a singleton carrying its fixed "on"-prefixed name.
     */
    data object Init : LifecycleEvent("onInit")
    data object Login : LifecycleEvent("onLogin")
    data object Foreground : LifecycleEvent("onForeground")
    data object ProfileChange : LifecycleEvent("onProfileChange")
}

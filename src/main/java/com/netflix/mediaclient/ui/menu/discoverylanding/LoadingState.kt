package com.netflix.mediaclient.ui.menu.discoverylanding

/**
 * Where the loading of a discovery page or one of its sections stands: not asked for yet, under
 * way, done (IDLE), or failed.
 */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR,
}

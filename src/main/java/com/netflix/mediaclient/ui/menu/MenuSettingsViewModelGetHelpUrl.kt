package com.netflix.mediaclient.ui.menu

import com.netflix.games.performance.playersupport.core.AttributeStoreProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits the help URL built from the attributes the game set for player support.
 */
internal suspend fun MenuSettingsViewModel.collectHelpUrl(collector: FlowCollector<String>) {
    // The attributes snapshot is taken on the caller's context. Only building the URL moves to
    // ioDispatcher.
    val map = AttributeStoreProvider.store.snapshot()
    collector.emit(withContext(ioDispatcher) {
        helpUrl(map)
    })
}

/*
 * Emits the current player access event, then passes the access snapshot to onReady.
 */
package com.netflix.games.player.access

suspend fun publishInitialState(service: AccessServiceImpl) {
    service.emitPlayerAccessEvent(service.currentPlayerAccessEvent())
    service.accessCallback.onReady(service.accessSnapshot)
}

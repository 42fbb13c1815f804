package com.netflix.games.social.events

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Records the calls the social page makes on its bridge, by name. */
interface EventSink {
    fun record(name: String)
}

/** Logs each bridge call as a message received from the web page. */
class DefaultEventSink : EventSink {
    override fun record(name: String) {
        Logger.logEvent(
            BridgeMessageReceived(name, null, BridgeMessageDirection.webToNative, null, null, NetflixPlatformProvider.getGamePlaySessionId(), null, null, null),
        )
    }
}

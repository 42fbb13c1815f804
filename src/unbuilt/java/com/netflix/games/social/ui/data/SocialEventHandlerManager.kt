/*
 * Acts as a single SocialEventHandler that fans friend, presence and block events out to
 * registered handlers. Friend and presence events pass only when the gate enables friend events,
 * and block events only when it enables block events. A rejected event is dropped without touching
 * the state store. An accepted event first updates the store by player id, then reaches each
 * handler, so handlers see the updated store.
 */
package com.netflix.games.social.ui.data

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventGate
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.state.SocialStateStore
import com.netflix.mediaclient.Log

import java.util.concurrent.ConcurrentHashMap

class SocialEventHandlerManager(
    private val sink: SocialStateStore,
    private val validator: SocialEventGate,
) : SocialEventHandler {
    private val tag = "nf_social_event_handler_manager"
    /**
     * A concurrent key set lets handlers register or unregister while an event loop iterates. Each
     * handler is stored once, and a loop already running may or may not see changes made
     * mid-dispatch.
     */
    private val handlers = ConcurrentHashMap.newKeySet<SocialEventHandler>()

    fun registerHandler(handler: SocialEventHandler) {
        Log.debug(
            tag,
            "registerSocialEventHandler"
        )
        this.handlers += handler
    }

    fun unregisterHandler(handler: SocialEventHandler) {
        this.handlers -= handler
    }

    override fun onFriendAdded(profile: Profile) {
        if (validator.friendEventsEnabled()) {
            Log.debug(
                tag,
                "sending onFriendAdded (${profile.handle}) event to game (" + handlers.size + ")"
            )
            sink.addFriend(profile.playerId)
            // An exception thrown by one handler stops dispatch to the remaining handlers.
            for (handler in this.handlers) {
                handler.onFriendAdded(profile)
            }
        }
    }

    override fun onFriendRemoved(profile: Profile) {
        if (validator.friendEventsEnabled()) {
            Log.debug(
                tag,
                "sending onFriendRemoved (${profile.handle}) event to game (" + handlers.size + ")"
            )
            sink.removeFriend(profile.playerId)
            for (handler in this.handlers) {
                handler.onFriendRemoved(profile)
            }
        }
    }

    override fun onPresenceUpdated(info: PresenceInfo) {
        if (validator.friendEventsEnabled()) {
            Log.debug(
                tag,
                "sending onPresenceUpdated event to game (" + handlers.size + ")"
            )
            // Only the player id and status go to the store. The full PresenceInfo reaches the
            // handlers.
            sink.updatePresence(info.playerId, info.status)
            for (handler in this.handlers) {
                handler.onPresenceUpdated(info)
            }
        }
    }

    override fun onBlockAdded(profile: Profile) {
        if (validator.blockEventsEnabled()) {
            Log.debug(
                tag,
                "sending onBlockAdded event to game (" + handlers.size + ")"
            )
            sink.addBlock(profile.playerId)
            for (handler in this.handlers) {
                handler.onBlockAdded(profile)
            }
        }
    }

    override fun onBlockRemoved(profile: Profile) {
        if (validator.blockEventsEnabled()) {
            Log.debug(
                tag,
                "sending onBlockRemoved event to game (" + handlers.size + ")"
            )
            sink.removeBlock(profile.playerId)
            for (handler in this.handlers) {
                handler.onBlockRemoved(profile)
            }
        }
    }
}

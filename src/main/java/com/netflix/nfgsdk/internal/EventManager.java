/*
 * Fans out UI-visibility, player-access and player-transfer events to every registered
 * EventHandler, and ties a logging session to the time the UI is shown. The constructor publishes
 * itself in the context and subscribes a visibility listener. A shown event starts a session and
 * keeps its id in sessionId; a hidden event ends that session and clears the field before handlers
 * are told. Each dispatch checks the thread first and then walks a concurrent set.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.games.player.access.EventHandler;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.ThreadChecker;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventManager implements HandlerRegistry {
    /**
     * Concurrent key set: adding the same handler twice still yields one callback per event, and
     * its iterator lets handlers be added or removed during a dispatch without
     * ConcurrentModificationException.
     */
    private final Set<EventHandler> handlers = ConcurrentHashMap.newKeySet();
    /**
     * Non-null only between a shown event and the next hidden event.
     */
    private Long sessionId = null;
    private final UiVisibilityManager.UiVisibilityListener visibilityListener = visibility -> {
        Log.trace("nf_eventMgr", "onNetflixUiVisibilityChange %b", Boolean.valueOf(visibility));
        if (visibility) {
            ThreadChecker.check();
            Log.log("nf_eventMgr", "sending onNetflixUiShown.");
            this.sessionId = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
            Iterator<EventHandler> it = this.handlers.iterator();
            while (it.hasNext()) {
                EventHandler handler = it.next();
                handler.onNetflixUiShown();
            }
            return;
        }
        // A false visibility goes through dispatchUiHidden, so the session is ended on the same
        // path as an explicit hide.
        dispatchUiHidden();
    };

    public EventManager(GameAppContext context) {
        context.setEventManager(this);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(this.visibilityListener);
    }

    public final void dispatchPlayerAccess(PlayerAccessEvent event) {
        ThreadChecker.check();
        Log.logf("nf_eventMgr", "sending onUserStateChange. %s", event.eventType());
        String gamePlaySessionId = NetflixPlatformProvider.INSTANCE.getGamePlaySessionId();
        String previousPlayerId = null;
        // Either side of the event may be null, in which case the matching id in the logged
        // PlayerStateEvent is null.
        String currentPlayerId = event.getCurrent() != null ? event.getCurrent().getPlayerId() : null;
        if (event.getPrevious() != null) {
            previousPlayerId = event.getPrevious().getPlayerId();
        }
        // The state event is logged before any handler runs.
        Logger.INSTANCE.logEvent(new PlayerStateEvent(currentPlayerId, previousPlayerId, gamePlaySessionId, null, null));
        Iterator<EventHandler> it = this.handlers.iterator();
        while (it.hasNext()) {
            EventHandler handler = it.next();
            handler.onPlayerAccessChanged(event);
        }
    }

    public final void dispatchPlayerTransfer(PlayerTransferInfo info) {
        ThreadChecker.check();
        Log.logf("nf_eventMgr", "sending onPlayerTransfer. guestId: %s, playerId: %s, choice: %s", info.getGuestPlayerId(), info.getMemberPlayerId(), Boolean.valueOf(info.getTransferFromGuest()));
        Iterator<EventHandler> it = this.handlers.iterator();
        while (it.hasNext()) {
            EventHandler handler = it.next();
            handler.onPlayerTransfer(info);
        }
    }

    public final void dispatchUiHidden() {
        ThreadChecker.check();
        Log.log("nf_eventMgr", "sending onNetflixUiHidden.");
        if (this.sessionId != null) {
            Logger.INSTANCE.endSession(this.sessionId);
            this.sessionId = null;
        }
        Iterator<EventHandler> it = this.handlers.iterator();
        while (it.hasNext()) {
            EventHandler handler = it.next();
            handler.onNetflixUiHidden();
        }
    }

    @Override // com.netflix.nfgsdk.internal.HandlerRegistry
    public final void addHandler(EventHandler handler) {
        this.handlers.add(handler);
    }

    @Override // com.netflix.nfgsdk.internal.HandlerRegistry
    public final void removeHandler(EventHandler handler) {
        this.handlers.remove(handler);
    }
}

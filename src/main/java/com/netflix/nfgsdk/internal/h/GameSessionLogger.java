/*
 * Tracks whether a game counts as being played for logging purposes, and emits app state and
 * heartbeat events. A game is treated as started when the current profile is activated, the app is
 * in the foreground and the Netflix UI is not visible. It is stopped on backgrounding, on sign-out
 * or when the UI appears. AppStateListener and UiVisibilityListener feed lifecycle and UI changes
 * into the package-private handlers, and updateGameState handles player access changes. Every
 * start and stop goes through startGame and stopGame, which share one lock and the gameInProgress
 * flag, so a transition is reported only when the flag actually changes.
 */
package com.netflix.nfgsdk.internal.h;

import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.AppHeartbeat;
import com.netflix.cl.model.event.discrete.game.mobile.AppStateChanged;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.AppStateMonitor;
import com.netflix.mediaclient.service.ServiceProvider;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.ui.NetflixUiState;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GameSessionLogger {
    /**
     * Heartbeat interval of 60 seconds, which is 60000 ms.
     */
    private static final long HEARTBEAT_MS = TimeUnit.SECONDS.toMillis(60);
    /**
     * Kept as one Runnable instance so that removeCallbacks can find and cancel earlier posts of
     * it.
     */
    private final Runnable heartbeatRunnable = this::sendHeartbeat;
    /**
     * True between a reported game start and the matching stop. Callers read it outside the lock
     * as a quick filter, but it is only changed inside the lock.
     */
    private final AtomicBoolean gameInProgress = new AtomicBoolean(false);
    private final Object lock = new Object();

    private final NetflixUiState.Listener uiVisibilityCallback = new UiVisibilityListener(this);
    private final AppStateMonitor.LifecycleListener appStateListener = new AppStateListener(this);
    private final GameSession gameSession;
    private final GameStateListener stateListener;
    private final UserAgent userAgent;
    private final AppStateMonitor appMonitor;
    private final NetflixUiState sessionState;
    private final Handler handler;

    /**
     * Registers both listeners before it reads the initial state. It then starts the game if the
     * conditions already hold, begins the heartbeat loop on the service's handler thread, and logs
     * the initial app state with none as the previous state.
     */
    public GameSessionLogger(ServiceProvider netflixService, GameSession gameSession, GameStateListener stateListener) {
        this.gameSession = gameSession;
        this.stateListener = stateListener;
        handler = new Handler(netflixService.getHandlerThread().getLooper());
        appMonitor = netflixService.getAppStateMonitor();
        appMonitor.addLifecycleListener(appStateListener);
        sessionState = netflixService.getNetflixUiState();
        sessionState.addListener(uiVisibilityCallback);
        userAgent = netflixService.getService(UserAgent.class);

        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appMonitor.isForeground();
        boolean gameStarted = sessionState.isVisible();
        Log.logf("nf_gameSession_logging", "User signed in: %b, app in foreground: %b", userSignedIn, appInForeground);
        // Example: signed in, in the foreground and with the UI hidden, the game starts at once.
        // If the UI is visible instead, onUiHidden starts the game later.
        if (userSignedIn && appInForeground && !gameStarted) {
            startGame("reportInitState");
        }
        // The first heartbeat runs as soon as the handler gets to it, and it only reschedules
        // itself while the app is in the foreground.
        handler.post(heartbeatRunnable);
        AppStateType currentState = appMonitor.isForeground() ? AppStateType.foregrounded : AppStateType.backgrounded;
        Logger.INSTANCE.logEvent(new AppStateChanged(currentState, AppStateType.none, gameSession.getSessionId(), null, null));
    }

    // Logs a heartbeat and reschedules itself while the app is in the foreground
    private void sendHeartbeat() {
        // Dropping any pending copy first keeps at most one heartbeat queued after each run, even
        // when onForeground has also posted one.
        handler.removeCallbacks(heartbeatRunnable);
        // When the app is backgrounded no new post is made, so the loop stops until onForeground
        // posts it again.
        if (appMonitor.isForeground()) {
            Logger.INSTANCE.logEvent(new AppHeartbeat());
            gameSession.onHeartbeat();
            handler.postDelayed(heartbeatRunnable, HEARTBEAT_MS);
        }
    }

    private void startGame(String prefix) {
        // The check and the set happen under the lock, so two callers that both passed the
        // unlocked filter cannot both report a start.
        synchronized (lock) {
            if(gameInProgress.get()) {
                Log.logf("nf_gameSession_logging",
                        "%s:: setGameStarted called but game already in progress", prefix);
                return;
            }
            gameInProgress.set(true);

            Log.logf("nf_gameSession_logging", "%s:: Game started for logging purpose...", prefix);
            gameSession.onGameStarted();
            stateListener.onGameStarted();
        }
    }

    /**
     * Counterpart of startGame under the same lock. It reports the stop to GameSession only, not
     * to the state listener.
     */
    private void stopGame(String prefix) {
        synchronized (lock) {
            if (!gameInProgress.get()) {
                Log.logf("nf_gameSession_logging", "%s:: setGameStopped called but game not in progress", prefix);
                return;
            }
            gameInProgress.set(false);
            Log.logf("nf_gameSession_logging", "%s:: Game stopped for logging purpose...", prefix);
            gameSession.onGameStopped();
        }
    }

    void onForeground() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appMonitor.isForeground();
        Log.logf("nf_gameSession_logging", "AppStateChanged:: background -> foreground userSignedIn: %s, inForeground: %s", userSignedIn, appInForeground);
        // Marks engagement as active and logs the background-to-foreground transition. It then
        // restarts the heartbeat loop after one full interval rather than immediately.
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));
        Logger.INSTANCE.logEvent(new AppStateChanged(AppStateType.foregrounded, AppStateType.backgrounded, gameSession.getSessionId(), null, null));
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_MS);

        // The game restarts here only if the Netflix UI is hidden; otherwise onUiHidden starts it
        // once the UI goes away.
        if (appInForeground && userSignedIn && !sessionState.isVisible() && !gameInProgress.get()) {
            startGame("onForeground");
        }
    }


    void onBackground() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appMonitor.isForeground();
        Log.logf("nf_gameSession_logging", "AppStateChanged:: foreground -> background userSignedIn: %s, inForeground: %s", userSignedIn, appInForeground);

        // The stop is reported before the engagement context switches to inactive and before the
        // backgrounded event is logged.
        if (!appInForeground && userSignedIn && gameInProgress.get()) {
            stopGame("onBackground");
        }
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.inactive));
        Logger.INSTANCE.logEvent(new AppStateChanged(AppStateType.backgrounded, AppStateType.foregrounded, gameSession.getSessionId(), null, null));
    }

    /**
     * Re-evaluates the sign-in state on a player access change, starting or stopping the game to
     * match. It reports a profile change when the user is signed out or when the player id differs
     * between the previous and current access info.
     */
    public final void updateGameState(PlayerAccessEvent playerAccessEvent) {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appMonitor.isForeground();
        Log.logf("nf_gameSession_logging", "updateGameState playerAccessEvent userSignedIn: %s, appInForeground: %s", userSignedIn, appInForeground);

        // When signed out, it stops any running game and always reports a profile change, then
        // returns without comparing player ids.
        if (!userSignedIn) {
            if (gameInProgress.get()) {
                stopGame("updateGameState:: SignedOut use case");
            }
            gameSession.onProfileChange("profile change");
            return;
        }

        if (appInForeground && !sessionState.isVisible() && !gameInProgress.get()) {
            startGame("updateGameState:: SignedIn use case");
        }

        if (playerAccessEvent != null) {
            String previousPlayerId = Optional.ofNullable(playerAccessEvent.getPrevious()).map(PlayerAccessInfo::getPlayerId).orElse(null);
            String currentPlayerId = Optional.ofNullable(playerAccessEvent.getCurrent()).map(PlayerAccessInfo::getPlayerId).orElse(null);

            // Example: previous id "a" and current id "b" report a change. A null on either side,
            // or equal ids, report nothing.
            if (previousPlayerId != null && currentPlayerId != null && !previousPlayerId.equals(currentPlayerId)) {
                // Report a profile change when the player id differs
                gameSession.onProfileChange("profile change");
            }
        }
    }

    void onUiVisible() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        Log.logf("nf_gameSession_logging", "onNetflixUiVisible userSignedIn: %s", userSignedIn);

        // The Netflix UI covering the game stops it, and foreground state is not checked here.
        if (userSignedIn && gameInProgress.get()) {
            stopGame("onNetflixUiVisible");
        }
    }

    void onUiHidden() {
        boolean userSignedIn = userAgent.isCurrentProfileActivated();
        boolean appInForeground = appMonitor.isForeground();
        Log.logf("nf_gameSession_logging", "onNetflixUiHidden: userSignedIn: %s, appInForeground: %s, gameInProgress: %b", userSignedIn, appInForeground, gameInProgress.get());

        // Unlike onForeground, this does not check UI visibility, because the callback means the
        // UI has just been hidden.
        if (userSignedIn && appInForeground && !gameInProgress.get()) {
            startGame("onNetflixUiHidden");
        }
    }

    /**
     * Delegates to GameSession; each AppStateChanged event logged in this class carries the id
     * that GameSession returns.
     */
    public final String getSessionId() {
        return gameSession.getSessionId();
    }

}

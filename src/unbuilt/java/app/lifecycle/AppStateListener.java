/*
 * Reacts to the app moving between foreground and background by updating the current session's
 * tracker and logging the change. Both callbacks read the session from the owning SessionHolder
 * and cast it to SessionAgent. They change nothing when the session or its tracker is null. Each
 * callback refreshes tracker.profileActivated first, since the resume and pause checks depend on
 * it. It then sets tracker.foreground, adds an engagement context and logs an AppStateChanged
 * event with the new and previous states.
 */
package app.lifecycle;

import app.auth.GameSession;
import app.auth.SessionAgent;
import auth.SessionTracker;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.game.AppStateChanged;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;

import appstate.EventProvider;
import appstate.ProviderListener;

class AppStateListener implements ProviderListener {
    /**
     * Read on every callback, so each event acts on whichever session the holder has at that
     * moment.
     */
    final SessionHolder owner;

    public AppStateListener(SessionHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onForeground(EventProvider provider) {
        GameSession session = owner.session;
        if (session != null) {
            // Any GameSession here that is not a SessionAgent throws ClassCastException.
            SessionTracker tracker = ((SessionAgent) session).tracker;
            if (tracker != null) {
                tracker.profileActivated = tracker.userAgent.isCurrentProfileActivated();

                Log.debug("nf_gameSession_logging", "AppStateChanged:: Changing app state from background to foreground");
                tracker.foreground = true;
                Logger logger = Logger.INSTANCE;
                logger.addContext(new EngagementState(EngagementType.active));
                logger.logEvent(new AppStateChanged(tracker.sessionInfo.getSessionId(), AppStateType.foregrounded, AppStateType.backgrounded));

                // The resume callback is posted after SessionTracker.foregroundDelay on every
                // foreground event, whatever the check below decides.
                tracker.handler.postDelayed(tracker.resumeCallback, SessionTracker.foregroundDelay);

                // Resumes at once only when a resume is pending, the profile is activated and no
                // session is active, so a repeated foreground event leaves an active session
                // alone.
                if (tracker.pendingResume.get() && tracker.profileActivated && !tracker.sessionActive.get()) {
                    tracker.resumeSession("onForeground");
                }
            }
        }
    }

    @Override
    public void onBackground(EventProvider provider) {
        Log.debug("", "onBackground:: received");
        GameSession session = owner.session;
        if (session != null) {
            Log.debug("", "onBackground:: received and passed to session!");
            SessionTracker tracker = ((SessionAgent) session).tracker;
            if (tracker != null) {
                tracker.profileActivated = tracker.userAgent.isCurrentProfileActivated();

                Log.debug("nf_gameSession_logging", "AppStateChanged:: Changing app state from foreground to background");

                tracker.foreground = false;

                // Pauses only an active session of an activated profile; the engagement context
                // and event below are logged either way.
                if (tracker.profileActivated && tracker.sessionActive.get()) {
                    tracker.pauseSession("onBackground");
                }
                Logger logger = Logger.INSTANCE;
                logger.addContext(new EngagementState(EngagementType.inactive));
                logger.logEvent(new AppStateChanged(tracker.sessionInfo.getSessionId(), AppStateType.backgrounded, AppStateType.foregrounded));
            }
        } else {
            // Without a session the event is only logged and no tracker state changes.
            Log.warn("", "onBackground:: received, session missing!");
        }
    }

    public static char[] xorKey;

    // Decodes an obfuscated string using a lazily generated XOR table.
    public static String decode(String encoded) {
        if (xorKey == null) {
            xorKey = new char[32767];
            int key = 3;
            for (int i = 0; i < xorKey.length; i++) {
                // Adds 16 per step where AgentRegistry adds 117, so this table differs from that
                // one.
                key = (key + (key ^ i) + 16) % 63;
                xorKey[i] = (char)key;
            }
        }
        char[] data = new char[encoded.length()];
        char[] encodedChars = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); i++) {
            data[i] += (char)(encodedChars[i] ^ xorKey[i]);
        }
        return new String(data);
    }
}

/*
 * Tracks the navigation level session that most recently started and has not yet ended. The state
 * is static, and LISTENER, the static synchronized methods and the listener's synchronized blocks
 * all lock the class object. Nothing is tracked until initListener hands the listener to Logger,
 * so getCurrentNavigationLevel returns null before that.
 */
package com.netflix.cl.util;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

/** Keeps the navigation level that is open now, as the Logger starts and ends them. */
public final class NavigationLevelCollector {

    private static NavigationLevel current;
    private static boolean listening;

    private static final SessionListener LISTENER = new SessionListener() {
        @Override
        public void onStartSession(Session session) {
            // Only navigation levels are tracked. Each one that starts replaces the previous one,
            // even if the previous one is still open.
            if (session instanceof NavigationLevel) {
                synchronized (NavigationLevelCollector.class) {
                    current = (NavigationLevel) session;
                }
            }
        }

        @Override
        public void onEndSession(Session session, SessionEnded sessionEndedEvent) {
            synchronized (NavigationLevelCollector.class) {
                // This is an identity check, so ending an older level leaves current alone. If A
                // starts, then B starts, then B ends, current becomes null rather than going back
                // to A.
                if (session == current) {
                    current = null;
                }
            }
        }
    };

    private NavigationLevelCollector() {
    }

    public static synchronized void initListener() {
        // The flag makes repeated calls register the listener only once.
        if (!listening) {
            listening = true;
            Logger.addSessionListeners(LISTENER);
        }
    }

    public static synchronized NavigationLevel getCurrentNavigationLevel() {
        return current;
    }
}

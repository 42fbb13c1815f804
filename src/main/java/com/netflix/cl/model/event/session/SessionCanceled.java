package com.netflix.cl.model.event.session;

/** Closes a session that was given up before it completed. */
public class SessionCanceled extends SessionEnded {

    public SessionCanceled(Session session) {
        super(session);
        addContextType("SessionCanceled");
    }

    public SessionCanceled(Long sessionId) {
        super(sessionId);
        addContextType("SessionCanceled");
    }
}

/*
 * Ends a session by its id, which is given directly or read from a Session at construction. A null
 * Session, or one whose setId has not yet run, leaves sessionId null, and a later setId on that
 * Session does not reach this event.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** The event that closes a session. */
public class SessionEnded extends Event {

    private final Long sessionId;

    public SessionEnded(Session session) {
        this(session != null ? session.getId() : null);
    }

    public SessionEnded(Long sessionId) {
        this.sessionId = sessionId;
        addContextType("SessionEnded");
    }

    public final Long getSessionId() {
        return sessionId;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.put("sessionId", sessionId);
        return json;
    }
}

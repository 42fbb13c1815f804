package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** An event that opens a session; the Logger gives it its id when it starts. */
public abstract class Session extends Event {

    private Long id;

    protected Session() {
        addContextType("Session");
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.put("sessionId", id);
        return json;
    }
}

/*
 * Base of the logged events: it adds "Event" to the type list and keeps a sequence number and a
 * time that stay 0 until their setters run. toJSONObject always writes both, so an event
 * serialized before being stamped carries 0 for each.
 */
package com.netflix.cl.model.event;

import com.netflix.cl.model.Data;

import org.json.JSONException;
import org.json.JSONObject;

/** A logged event; the Logger stamps its sequence number and time when it takes it. */
public abstract class Event extends Data {

    private long sequence;
    private long time;

    protected Event() {
        addContextType("Event");
    }

    public final long getSequence() {
        return sequence;
    }

    public final void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        json.put("sequence", sequence);
        json.put("time", time);
        return json;
    }
}

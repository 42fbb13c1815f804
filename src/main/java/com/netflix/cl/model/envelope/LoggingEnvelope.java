/*
 * Packs a batch of events and their contexts, together with source, schema and schema version
 * strings, into the one JSON object that is uploaded. The constructor copies both lists.
 * toJSONObject writes the three strings, then every context, then every event, each through its
 * own toJSONObject.
 */
package com.netflix.cl.model.envelope;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A batch of events with the contexts held when they were logged, as one upload. */
public final class LoggingEnvelope {

    private final String source;
    private final String schema;
    private final String schemaVersion;
    private final List<Event> events;
    private final List<CLContext> contexts;

    public LoggingEnvelope(String source, String schema, String schemaVersion, List<Event> events,
            List<CLContext> contexts) {
        this.source = source;
        this.schema = schema;
        this.schemaVersion = schemaVersion;
        // Copying means later changes to the caller's lists do not alter the batch; a null list
        // throws NullPointerException here.
        this.events = new ArrayList<>(events);
        this.contexts = new ArrayList<>(contexts);
    }

    public int getNumberOfEvents() {
        return events.size();
    }

    /**
     * This returns the envelope's own list, so changes made through it change what toJSONObject
     * writes.
     */
    public List<Event> getEvents() {
        return events;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("source", source);
        json.putOpt("schema", schema);
        json.putOpt("schemaVersion", schemaVersion);
        JSONArray contextArray = new JSONArray();
        for (CLContext context : contexts) {
            contextArray.put(context.toJSONObject());
        }
        json.put("contexts", contextArray);
        JSONArray eventArray = new JSONArray();
        for (Event event : events) {
            eventArray.put(event.toJSONObject());
        }
        json.put("events", eventArray);
        return json;
    }
}

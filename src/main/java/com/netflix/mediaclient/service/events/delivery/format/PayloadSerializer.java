/*
 * Contract with a serialize step that may throw JSON or kotlinx serialization errors, plus a
 * toJson string result.
 */
package com.netflix.mediaclient.service.events.delivery.format;

import kotlinx.serialization.SerializationException;

import org.json.JSONException;

public interface PayloadSerializer {
    void serialize() throws JSONException, SerializationException;

    String toJson();
}

/*
 * Callback contract taking single events and success flags, either for a given payload or with
 * none.
 */
package com.netflix.mediaclient.service.events.delivery;

public interface PayloadListener {
    void onEvent(com.netflix.mediaclient.service.events.model.Event event);

    void onResult(com.netflix.mediaclient.service.events.model.Payload payload, boolean success);

    void onResult(boolean success);
}

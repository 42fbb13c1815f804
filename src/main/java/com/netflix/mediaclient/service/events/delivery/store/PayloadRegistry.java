/*
 * Contract that attaches a PayloadFormat, accepts batches of events, and returns a PayloadChannel
 * for a string key.
 */
package com.netflix.mediaclient.service.events.delivery.store;

import java.util.List;

public interface PayloadRegistry {
    void attach(com.netflix.mediaclient.service.events.delivery.format.PayloadFormat format);

    void onEvents(List<? extends com.netflix.mediaclient.service.events.model.Event> list);

    PayloadChannel register(String str);
}

/*
 * Contract for storing and removing single Payload objects, checking emptiness and flushing; it
 * fixes no call order.
 */
package com.netflix.mediaclient.service.events.delivery.store;

public interface PayloadStore {
    void flush();

    boolean isEmpty();

    void remove(com.netflix.mediaclient.service.events.model.Payload payload);

    void store(com.netflix.mediaclient.service.events.model.Payload payload);
}

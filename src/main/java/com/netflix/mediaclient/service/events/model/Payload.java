package com.netflix.mediaclient.service.events.model;

/**
 * A batch of events that the delivery stores and sends (PayloadStore, PayloadListener); no member of it is called.
 */
public interface Payload {
}

package com.netflix.mediaclient.service.events.model;

/**
 * An event the delivery hands on (PayloadListener, PayloadRegistry); no member of it is called.
 */
public interface Event {
}

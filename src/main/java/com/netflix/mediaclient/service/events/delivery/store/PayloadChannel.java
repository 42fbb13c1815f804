package com.netflix.mediaclient.service.events.delivery.store;

/**
 * The channel PayloadRegistry.register hands out for a name; no member of it is called.
 */
public interface PayloadChannel {
}

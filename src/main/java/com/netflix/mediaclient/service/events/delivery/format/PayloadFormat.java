package com.netflix.mediaclient.service.events.delivery.format;

/**
 * The format a PayloadRegistry is attached to; no member of it is called.
 */
public interface PayloadFormat {
}

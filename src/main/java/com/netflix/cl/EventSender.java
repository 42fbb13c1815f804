package com.netflix.cl;

import com.netflix.cl.model.envelope.LoggingEnvelope;

/** Takes the envelopes of logged events to the logging agent that uploads them. */
public interface EventSender {
    void sendEnvelope(LoggingEnvelope envelope);

    void sendWithProfile(LoggingEnvelope envelope, String profileId);
}

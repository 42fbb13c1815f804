package com.netflix.cl.model.event.discrete;

/** The "AppHeartbeat" client-logging event. */
public class AppHeartbeat extends DiscreteEvent {

    public AppHeartbeat() {
        addContextType("AppHeartbeat");
    }
}

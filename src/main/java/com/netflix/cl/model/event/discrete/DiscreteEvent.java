package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.event.Event;

/** An event that happens at one moment, outside any session's start and end. */
public abstract class DiscreteEvent extends Event {
    protected DiscreteEvent() {
        addContextType("DiscreteEvent");
    }
}

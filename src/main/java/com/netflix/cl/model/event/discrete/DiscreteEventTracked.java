/*
 * Adds "DiscreteEventTracked" to the type list, between "DiscreteEvent" and its subclass's name.
 */
package com.netflix.cl.model.event.discrete;

/** The "DiscreteEventTracked" client-logging event. */
public abstract class DiscreteEventTracked extends DiscreteEvent {
    protected DiscreteEventTracked() {
        addContextType("DiscreteEventTracked");
    }
}

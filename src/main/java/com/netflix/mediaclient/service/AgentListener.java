package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

/**
 * Listens to {@link Agent} events.
 *
 */
public interface AgentListener {
    /**
     * Called when agent finishes, with status describing the outcome.
     */
    void onAgentFinished(Agent agent, Status status);
}

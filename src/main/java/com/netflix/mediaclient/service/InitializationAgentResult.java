/*
 * Records one initialization outcome: a status the constructor requires to be non-null, an
 * optional message, and the agent's name, or null when no agent is given.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

public final class InitializationAgentResult {
    final Status status;
    private String message;
    private String agentName;

    InitializationAgentResult(Status status, String message, Agent agent) {
        if (status == null) {
            throw new IllegalArgumentException("InitializationAgentResult:: status can not be null!");
        } else {
            this.status = status;
            this.message = message;
            this.agentName = agent == null ? null : agent.getAgentName();
        }
    }
}

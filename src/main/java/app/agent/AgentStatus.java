/*
 * Wraps a Status after passing it to Checks.check with a message set when the class loads; the
 * Agent argument may be null and never affects the stored state.
 */
package app.agent;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.Checks;

public final class AgentStatus {
    public final Status status;
    static String checkMessage;

    public AgentStatus(Status status, Agent agent) {
        Checks.check(status, checkMessage);
        this.status = status;

        if (agent != null) {
            // The name is read but not used.
            agent.getAgentName();
        }
    }

    static {
        initStrings(false);
    }

    // Decodes the class's string constants.
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }

        checkMessage = AgentRegistry.decode("");
    }

}

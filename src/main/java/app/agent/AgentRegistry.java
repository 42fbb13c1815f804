/*
 * Builds a name-keyed registry of agents, checks their declared dependencies, and records which
 * agents depend on each agent. The constructor fills agentsByName first, since indexDependencies
 * and visitDependencies resolve every dependency name through that map. indexDependencies fills
 * the reverse map in dependents. visitDependencies walks forward through dependencies, using
 * visited as the current path to reject self references, unknown names and cycles.
 */
package app.agent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AgentRegistry {
    /**
     * Keyed by getAgentName(); a later agent with the same name replaces the earlier one.
     */
    public final HashMap<String, Agent> agentsByName = new HashMap<>();
    public final ArrayList<Agent> agents = new ArrayList<>();
    /**
     * The current path of visitDependencies: each call appends its agent and removes the last
     * entry on return.
     */
    public final ArrayList<Agent> visited = new ArrayList<>();
    public final HashMap<String, List<Agent>> dependents = new HashMap<>();
    static String sizeMessage;
    static String missingDependencyPrefix;
    static String selfDependencySuffix;
    static String createdMessage;
    static String linkMessage;
    static String missingDependencySuffix;
    static String cycleSeparator;
    static String selfDependencyPrefix;
    static String logTag;
    static String nullDependencyPrefix;
    static String nullDependencySuffix;
    static String cycleDependencyPrefix;
    static String emptyListMessage;
    static String nullDependencyMiddle;
    static String validateMessage;

    public AgentRegistry(List<? extends Agent> agents, List<? extends Agent> visited) {
        Log.debugFormat(logTag, createdMessage, new Object[]{hashCode()});
        Checks.check(agents, validateMessage);
        Log.debugFormat(logTag, sizeMessage, new Object[]{agents.size()});
        for (final Agent agent : (List<Agent>) agents) {
            this.agentsByName.put(agent.getAgentName(), agent);
        }
        // The second list is copied into agents, not into the visited path.
        this.agents.addAll(visited);
        if (visited.isEmpty()) {
            Log.debug(logTag, emptyListMessage);
        }
        // Runs after the map is complete, so list order does not matter; an unknown dependency
        // name throws IllegalArgumentException out of the constructor.
        this.indexDependencies((List<Agent>)agents);
    }

    // Walks the dependency chain of an agent, failing on self references and cycles.
    public final void visitDependencies(final String Dependency, final Agent agent) {
        this.visited.add(agent);
        for (final String str : agent.getDependencies()) {
            // Checked ignoring case against the root name, while the map lookup below is case
            // sensitive, so a root A with a dependency spelled a throws here.
            if (Dependency.equalsIgnoreCase(str)) {
                throw new IllegalArgumentException(selfDependencyPrefix + Dependency + cycleSeparator + agent.getAgentName() + selfDependencySuffix);
            }
            final Agent agentToVisit = this.agentsByName.get(str);
            if (agentToVisit == null) {
                throw new IllegalArgumentException(nullDependencyPrefix + agent.getAgentName() + nullDependencyMiddle + str + nullDependencySuffix);
            }
            // Only the current path counts, so shared dependencies pass: with A needing B and C
            // and both needing D, D is visited twice without error, while B needing C and C
            // needing B throws here.
            if (this.visited.contains(agentToVisit)) {
                throw new IllegalArgumentException(cycleDependencyPrefix + agentToVisit.getAgentName() + cycleSeparator + agent.getAgentName());
            }
            this.visitDependencies(Dependency, agentToVisit);
        }
        // Removes this agent so the siblings visited next do not find it on the path.
        this.visited.remove(this.visited.size() - 1);
    }

    // Maps each dependency name to the agents that depend on it.
    public final void indexDependencies(final List list) {
        for (final Agent agent : (List<Agent>) list) {
            for (final String str : agent.getDependencies()) {
                final Agent agent2 = this.agentsByName.get(str);
                if (agent2 == null) {
                    throw new IllegalArgumentException(missingDependencyPrefix + str + missingDependencySuffix);
                }
                // Listing one dependency twice adds the agent twice; with A and B both needing C,
                // dependents maps C to [A, B].
                this.dependents.computeIfAbsent(agent2.getAgentName(), key -> new ArrayList<>()).add(agent);
                Log.debugFormat(logTag, linkMessage, new Object[]{agent.getAgentName(), agent2.getAgentName()});
            }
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
        sizeMessage = AgentRegistry.decode("");
        missingDependencyPrefix = AgentRegistry.decode("");
        selfDependencySuffix = AgentRegistry.decode("");
        createdMessage = AgentRegistry.decode("");
        linkMessage = AgentRegistry.decode("");
        missingDependencySuffix = AgentRegistry.decode("");
        cycleSeparator = AgentRegistry.decode("");
        selfDependencyPrefix = AgentRegistry.decode("");
        logTag = AgentRegistry.decode("");
        nullDependencyPrefix = AgentRegistry.decode("");
        nullDependencySuffix = AgentRegistry.decode("");
        cycleDependencyPrefix = AgentRegistry.decode("");
        emptyListMessage = AgentRegistry.decode("");
        nullDependencyMiddle = AgentRegistry.decode("");
        validateMessage = AgentRegistry.decode("");
    }

    public static char[] xorKey;

    // Decodes an obfuscated string using a lazily generated XOR table.
    public static String decode(String encoded) {
        // Built on the first call and reused; the modulo keeps every entry between 0 and 62.
        if (xorKey == null) {
            xorKey = new char[32767];
            int key = 3;
            for (int i = 0; i < xorKey.length; i++) {
                key = (key + (key ^ i) + 117) % 63;
                xorKey[i] = (char)key;
            }
        }
        char[] data = new char[encoded.length()];
        char[] encodedChars = encoded.toCharArray();
        // Char i is XORed with table entry i, so input longer than 32767 chars throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i++) {
            data[i] += (char)(encodedChars[i] ^ xorKey[i]);
        }
        return new String(data);
    }
}

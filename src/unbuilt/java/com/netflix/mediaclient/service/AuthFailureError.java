/*
 * Indexes a set of Agents by the name each one returns from AuthFailureError(), and checks the
 * dependency names each declares through NoConnectionError(). The constructor first indexes every
 * agent, then builds a reverse map from each dependency to the agents that declare it. The
 * validate methods reject error agents that have dependencies, agents that depend on themselves,
 * and dependency cycles. AuthFailureError() returns the agents that can start first. getDependents
 * tells which agents rely on a given name, and allInitialized reports whether every agent's
 * valueOf() is true.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AuthFailureError {
    /**
     * Keyed by agent name; if two agents share a name, the later one replaces the earlier.
     */
    private final Map<String, Agent> agentsByName = new HashMap<>();
    /**
     * Maps a dependency's name to the agents that declare it. An agent appears once for each time
     * it declares that name.
     */
    private final Map<String, List<Agent>> dependentsByName = new HashMap<>();
    private final List<Agent> agentsToInitOnError = new ArrayList<>();
    /**
     * The chain of agents currently being walked by checkCircular; validateDependencies clears it
     * after each top-level walk.
     */
    private List<Agent> path = new ArrayList<>();

    /**
     * A null list2 fails inside addAll with a NullPointerException, not with the
     * IllegalArgumentException used for list.
     */
    AuthFailureError(List<Agent> list, List<Agent> list2) {
        Log.NoConnectionError("nf_AgentInitializer", "Created %d...", Integer.valueOf(hashCode()));
        if (list == null) {
            throw new IllegalArgumentException("validateDependencies: agents list can not be null!");
        }
        Log.NoConnectionError("nf_AgentInitializer", "Agents to initialize: %d", Integer.valueOf(list.size()));
        for (Agent agent : list) {
            this.agentsByName.put(agent.AuthFailureError(), agent);
        }
        this.agentsToInitOnError.addAll(list2);
        if (list2.isEmpty()) {
            Log.JSONException("nf_AgentInitializer", "No agents to initialize on error...");
        }
        // Runs only after every agent is indexed, so an agent may name a dependency that appears
        // later in the list.
        registerDependencies(list);
    }

    private void registerDependencies(List<Agent> list) {
        for (Agent agent : list) {
            for (String str : agent.NoConnectionError()) {
                Agent agent2 = this.agentsByName.get(str);
                if (agent2 == null) {
                    throw new IllegalArgumentException(new StringBuilder("Service agent ").append(str).append(" is not found!").toString());
                }
                // For example, if B declares a dependency on A, the map gains "A" -> [B].
                this.dependentsByName.computeIfAbsent(agent2.AuthFailureError(), key -> new ArrayList<>()).add(agent);
                Log.NoConnectionError("nf_AgentInitializer", "Service %s added as alert dependency to service %s", agent.AuthFailureError(), agent2.AuthFailureError());
            }
        }
    }

    /**
     * Agents started on error must declare no dependencies; otherwise this throws
     * IllegalArgumentException.
     */
    final void validateErrorAgents() {
        for (Agent agent : this.agentsToInitOnError) {
            if (!agent.NoConnectionError().isEmpty()) {
                throw new IllegalArgumentException("ServiceProviderImpl:init:: agentsToInitOnError cannot have any dependencies!");
            }
        }
    }

    final void validateDependencies() {
        for (Agent agent : this.agentsByName.values()) {
            String name = agent.AuthFailureError();
            if (agent.NoConnectionError().isEmpty()) {
                Log.NoConnectionError("nf_AgentInitializer", "No dependency violations for agent %s", name);
            } else {
                for (String str : agent.NoConnectionError()) {
                    // Self-dependency is matched ignoring case, while the agent lookups in the
                    // maps are case-sensitive.
                    if (name.equalsIgnoreCase(str)) {
                        throw new IllegalArgumentException("Agent can not be dependent on itself!");
                    }
                    Agent agent2 = this.agentsByName.get(str);
                    if (str == null) {
                        throw new IllegalArgumentException(new StringBuilder("Check dependency list for service agent ").append(agent.AuthFailureError()).append(". It declares dependency on ").append(str).append(" and that service agent is not in service provider map!").toString());
                    }
                    // For example, with A -> B and B -> A, checking A calls checkCircular("A", B).
                    // B's dependency "A" matches the root, so this reports a direct cycle.
                    checkCircular(name, agent2);
                    this.path.clear();
                }
            }
        }
    }

    // Walks the dependency graph from agent, failing when it reaches the root agent or revisits an agent on the current path
    private void checkCircular(String str, Agent agent) {
        // Example: with A -> B, B -> C and C -> B, walking from A gives a path of [B, C]. C's
        // dependency B is already on that path, so a cycle between B and C is reported.
        this.path.add(agent);
        for (String str2 : agent.NoConnectionError()) {
            if (str.equalsIgnoreCase(str2)) {
                throw new IllegalArgumentException(new StringBuilder("Agents ").append(str).append(" and ").append(agent.AuthFailureError()).append(" has direct circular dependency! Fix it!").toString());
            }
            Agent agent2 = this.agentsByName.get(str2);
            if (str2 == null) {
                throw new IllegalArgumentException(new StringBuilder("Check dependency list for service agent ").append(agent.AuthFailureError()).append(". It declares dependency on ").append(str2).append(" and that service agent is not in service provider map!").toString());
            } else if (this.path.contains(agent2)) {
                throw new IllegalArgumentException(new StringBuilder("You have circular dependency between ").append(agent2.AuthFailureError()).append(" and ").append(agent.AuthFailureError()).toString());
            } else {
                checkCircular(str, agent2);
            }
        }
        // Popping on return keeps sibling branches apart. A diamond such as A -> B, A -> C, B ->
        // D, C -> D therefore passes, because D is never on the path twice.
        this.path.remove(this.path.size() - 1);
    }

    /**
     * Returns the agents with no dependencies that are not error agents. If no agent qualifies, it
     * throws instead of returning an empty list.
     */
    public final List<Agent> AuthFailureError() {
        List<Agent> arrayList = new ArrayList<>();
        for (Agent agent : this.agentsByName.values()) {
            if (!this.agentsToInitOnError.contains(agent) && agent.NoConnectionError().isEmpty()) {
                arrayList.add(agent);
            }
        }
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new IllegalArgumentException("All service agents had dependencies! Check your configuration!");
    }

    /**
     * A null or unknown name gives an immutable empty list. A known name gives the stored list
     * itself, not a copy.
     */
    final List<Agent> getDependents(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        List<Agent> list = this.dependentsByName.get(str);
        if (list == null) {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Returns the internal list, so changes made by the caller show up here.
     */
    final List<Agent> getAgentsToInitOnError() {
        return this.agentsToInitOnError;
    }

    /**
     * Returns true only when every indexed agent reports valueOf() as true; with no agents indexed
     * it returns true.
     */
    final boolean allInitialized() {
        for (Agent agent : this.agentsByName.values()) {
            if (!agent.valueOf()) {
                return false;
            }
        }
        return true;
    }
}

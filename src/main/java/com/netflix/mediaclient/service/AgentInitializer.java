/*
 * Checks and indexes a set of service agents before startup. The constructor maps agents by name
 * and inverts each declared dependency into lists of dependents, rejecting dependency names that
 * match no agent. validateErrorAgents and validateDependencies then reject error agents with
 * dependencies, self-dependencies and cycles, using dependencyPath as a shared depth-first stack.
 * getAgentsWithoutDependencies gives the agents with no prerequisites, getDependents the agents
 * waiting on a given one, and allAgentsReady whether every indexed agent reports ready.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AgentInitializer {

    /**
     * Keyed by exact agent name, and a later agent with the same name replaces an earlier one; the
     * self and cycle checks compare names ignoring case, but lookups here are case-sensitive.
     */
    private final Map<String, Agent> agentsByName = new HashMap<>();
    /**
     * Maps a dependency's name to the agents that declared it; for example, if B and C both depend
     * on A, the entry for A is [B, C] in input order.
     */
    private final Map<String, List<Agent>> dependentsByName = new HashMap<>();
    private final List<Agent> agentsToInitOnError = new ArrayList<>();
    /**
     * Stack of agents on the current depth-first path of checkCircularDependency; it is instance
     * state, so one traversal must finish before the next starts.
     */
    private final List<Agent> dependencyPath = new ArrayList<>();

    AgentInitializer(List<Agent> agents, List<Agent> agentsToInitOnError) {
        Log.debug("nf_AgentInitializer", "Created %d...", this.hashCode());
        if (agents == null) {
            throw new IllegalArgumentException("validateDependencies: agents list can not be null!");
        }
        Log.debug("nf_AgentInitializer", "Agents to initialize: %d", agents.size());
        agents.forEach((agent) -> {
            this.agentsByName.put(agent.getAgentName(), agent);
        });
        this.agentsToInitOnError.addAll(agentsToInitOnError);
        if (agentsToInitOnError.isEmpty()) {
            Log.verbose("nf_AgentInitializer", "No agents to initialize on error...");
        }
        // Runs only after every agent is in agentsByName, so a dependency listed after its
        // dependent in the input list still resolves.
        Iterator it = agents.iterator();
        while (it.hasNext()) {
            Agent agent = (Agent) it.next();
            for (String agentName: agent.getDependencies()) {
                Agent dependency = this.agentsByName.get(agentName);
                if (dependency == null) {
                    throw new IllegalArgumentException(new StringBuilder().append("Service agent ").append(agentName).append(" is not found!").toString());
                }
                this.dependentsByName.computeIfAbsent(dependency.getAgentName(), (s) -> {
                    return new ArrayList();
                }).add(agent);
                Log.debug("nf_AgentInitializer", "Service %s added as alert dependency to service %s", agent.getAgentName(), dependency.getAgentName());
            }
        }

    }

    /**
     * Rejects any error agent that declares a dependency; an empty agentsToInitOnError passes.
     */
    final void validateErrorAgents() {
        Iterator it = this.agentsToInitOnError.iterator();
        while (it.hasNext()) {
            if (!((Agent) it.next()).getDependencies().isEmpty()) {
                throw new IllegalArgumentException("ServiceProviderImpl:init:: agentsToInitOnError cannot have any dependencies!");
            }
        }

    }

    /**
     * For every indexed agent and each of its declared dependencies, runs a fresh depth-first
     * search from that dependency looking for a path back to the agent.
     */
    final void validateDependencies() {
        Iterator it = this.agentsByName.values().iterator();
        while (it.hasNext()) {
            Agent agent = (Agent) it.next();
            String agentName = agent.getAgentName();
            if (agent.getDependencies().isEmpty()) {
                Log.debug("nf_AgentInitializer", "No dependency violations for agent %s", agentName);
            } else {
                for (String dependencyAgentName: agent.getDependencies()) {
                    if (agentName.equalsIgnoreCase(dependencyAgentName)) {
                        throw new IllegalArgumentException("Agent can not be dependent on itself!");
                    }
                    // The constructor already rejected unknown names, so this lookup yields an
                    // agent.
                    Agent dependencyAgent = this.agentsByName.get(dependencyAgentName);
                    if (dependencyAgentName == null) {
                        throw new IllegalArgumentException(new StringBuilder().append("Check dependency list for service agent ").append(agent.getAgentName()).append(". It declares dependency on ").append(dependencyAgentName).append(" and that service agent is not in service provider map!").toString());
                    }
                    checkCircularDependency(agentName, dependencyAgent);
                    this.dependencyPath.clear();
                }
            }
        }

    }

    /**
     * Depth-first search from agent, with agentName as the root being checked: a dependency equal
     * to the root, ignoring case, closes a cycle through the root, and one already on
     * dependencyPath closes a cycle below it. Example: with A→B→C→B, checking A pushes B, then C,
     * finds B on the path and throws. The final pop keeps sibling branches from seeing each
     * other's agents.
     */
    private void checkCircularDependency(String agentName, Agent agent) {
        this.dependencyPath.add(agent);
        for (String dependencyName: agent.getDependencies()) {
            if (agentName.equalsIgnoreCase(dependencyName)) {
                throw new IllegalArgumentException(new StringBuilder().append("Agents ").append(agentName).append(" and ").append(agent.getAgentName()).append(" has direct circular dependency! Fix it!").toString());
            }
            Agent dependencyAgent = this.agentsByName.get(dependencyName);
            if (dependencyName == null) {
                throw new IllegalArgumentException(new StringBuilder().append("Check dependency list for service agent ").append(agent.getAgentName()).append(". It declares dependency on ").append(dependencyName).append(" and that service agent is not in service provider map!").toString());
            }
            if (this.dependencyPath.contains(dependencyAgent)) {
                throw new IllegalArgumentException(new StringBuilder().append("You have circular dependency between ").append(dependencyAgent.getAgentName()).append(" and ").append(agent.getAgentName()).toString());
            }
            checkCircularDependency(agentName, dependencyAgent);
        }
        this.dependencyPath.remove(this.dependencyPath.size() - 1);

    }

    /**
     * Error agents are left out even when they have no dependencies; throws when nothing remains,
     * for example when every agent either has dependencies or is an error agent.
     */
    public final List<Agent> getAgentsWithoutDependencies() {
        List<Agent> agents = new ArrayList();
        Iterator it = this.agentsByName.values().iterator();
        while (it.hasNext()) {
            Agent agent = (Agent) it.next();
            if (!this.agentsToInitOnError.contains(agent) && agent.getDependencies().isEmpty()) {
                agents.add(agent);
            }
        }
        if (agents.isEmpty()) {
            throw new IllegalArgumentException("All service agents had dependencies! Check your configuration!");
        }
        return agents;
    }

    /**
     * Returns the stored list itself, not a copy, or an immutable empty list for a null name or an
     * agent nobody depends on.
     */
    final List<Agent> getDependents(String agentName) {
        if (agentName == null) {
            return Collections.EMPTY_LIST;
        }
        List<Agent> dependents = this.dependentsByName.get(agentName);
        return dependents == null ? Collections.EMPTY_LIST : dependents;
    }

    final List<Agent> getAgentsToInitOnError() {
        return this.agentsToInitOnError;
    }

    /**
     * True only when every indexed agent reports ready; with no agents it returns true.
     */
    final boolean allAgentsReady() {
        Iterator it = this.agentsByName.values().iterator();
        while (it.hasNext()) {
            Agent agent = (Agent) it.next();
            if (!agent.isReady()) {
                return false;
            }
        }
        return true;
    }
}

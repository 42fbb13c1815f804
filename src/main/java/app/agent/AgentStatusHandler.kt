/*
 * Reacts to one agent finishing its startup and decides which agents start next. On an error
 * Status it starts every agent not yet started and then calls completeInit with the failure and
 * that agent. On success it starts the agents waiting on this one and its registry dependents, and
 * it calls completeInit with OK once every agent reports ready. The log text comes from companion
 * strings that initStrings sets when the class is initialized.
 */
package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.util.ThreadChecker
import com.netflix.mediaclient.android.app.StatusConstants

public class AgentStatusHandler(private val platform: NetflixPlatformImpl) : AgentStatusHost {
    
    override fun handleStatus(agent: Agent, res: Status) {
        ThreadChecker.check()
        if (res.isError()) {
            Log.warnError(logTag, "$failureMessagePrefix${agent.agentName}$failureMessageInfix${res.getStatusCode()}")
            // On failure the whole registry is walked rather than just the dependents, so agents
            // still pending are started anyway. Only agents whose isInitCalled is false get init,
            // and the cast throws ClassCastException for any agent that is not a BaseAgent.
            val agents = platform.agentRegistry.agents
            for (dependent in agents) {
                if (!dependent.isInitCalled) {
                    (dependent as BaseAgent).init(this)
                } else {
                    Log.warn(logTag, "$initCalledMessagePrefix${dependent.agentName}$initCalledMessageSuffix")
                }
            }
            agent.agentName
            // completeInit receives the failing Status and the agent itself, and the early return
            // keeps the success path below from also starting dependents or reporting OK.
            platform.completeInit(res, agent)
            return
        }

        Log.debug(logTag, "$readyMessagePrefix${agent.agentName}")
        
        // Agents for which waitsFor returns this very agent (compared by identity, not equals) and
        // that are not yet started get init here, before the registry's dependents are looked at.
        platform.agents.filter { platform.waitsFor(it) === agent && !it.isInitCalled }
            .forEach { (it as BaseAgent).init(this) }
        val registry = platform.agentRegistry
        val agentName = agent.agentName
        // A null agentName and a name with no entry in the dependents map both yield an empty
        // list, which sends control to the all-ready check.
        val dependents = if (agentName == null) emptyList() else registry.dependents[agentName] ?: emptyList()

        if (dependents.isEmpty()) {
            Log.debug(logTag, "$noDependentsMessagePrefix${agent.agentName}$noDependentsMessageSuffix")
            // Once every registered agent is ready, the platform init is reported as complete.
            if (platform.agents.all { it.isReady }) {
                val now = System.currentTimeMillis()
                val startTime = platform.initStartTime
                // Elapsed time is the wall clock minus initStartTime; a start of 3200 and a now of
                // 5000 log 1800.
                Log.debug(logTag, "$elapsedMessagePrefix${now - startTime}$elapsedMessageSuffix")
                platform.completeInit(StatusConstants.OK, null)
            }
        } else {
            Log.debug(logTag, "$dependentsMessagePrefix${agent.agentName}$dependentsMessageInfix${dependents.size}$dependentsMessageSuffix")
            for (dependent in dependents) {
                // A dependent is started only when addDependencyResolved returns true for this
                // agent's name; a false result leaves it unstarted in this call.
                if (dependent.addDependencyResolved(agent.agentName)) {
                    Log.debug(logTag, "$dependentInitMessagePrefix${dependent.agentName}")
                    (dependent as BaseAgent).init(this)
                }
            }
        }
    }

    companion object {
        private var dependentsMessageSuffix: String = ""
        private var dependentInitMessagePrefix: String = ""
        private var agentsExpressionName: String = ""
        private var castNullMessage: String = ""
        private var dependentsExpressionName: String = ""
        private var elapsedMessagePrefix: String = ""
        private var registryPropertyName: String = ""
        private var logTag: String = ""
        private var readyMessagePrefix: String = ""
        private var initCalledMessageSuffix: String = ""
        private var dependentsMessageInfix: String = ""
        private var noDependentsMessageSuffix: String = ""
        private var failureMessagePrefix: String = ""
        private var statusExpressionName: String = ""
        private var initCalledMessagePrefix: String = ""
        private var failureMessageInfix: String = ""
        private var elapsedMessageSuffix: String = ""
        private var agentParamName: String = ""
        private var noDependentsMessagePrefix: String = ""
        private var dependentsMessagePrefix: String = ""
        private var resParamName: String = ""

        /**
         * The string fields are declared above this block, so their empty initializers run first
         * and initStrings then overwrites them; a field moved below the block would be reset after
         * it was set.
         */
        init {
            initStrings(false)
        }

        /**
         * With recurse true the assignments run twice, once in the nested call and once here, each
         * from AgentRegistry.decode.
         */
        public fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            dependentsMessageInfix = AgentRegistry.decode("")
            agentParamName = AgentRegistry.decode("")
            castNullMessage = AgentRegistry.decode("")
            elapsedMessageSuffix = AgentRegistry.decode("")
            resParamName = AgentRegistry.decode("")
            initCalledMessagePrefix = AgentRegistry.decode("")
            readyMessagePrefix = AgentRegistry.decode("")
            failureMessageInfix = AgentRegistry.decode("")
            dependentsMessagePrefix = AgentRegistry.decode("")
            initCalledMessageSuffix = AgentRegistry.decode("")
            logTag = AgentRegistry.decode("")
            registryPropertyName = AgentRegistry.decode("")
            elapsedMessagePrefix = AgentRegistry.decode("")
            dependentInitMessagePrefix = AgentRegistry.decode("")
            failureMessagePrefix = AgentRegistry.decode("")
            agentsExpressionName = AgentRegistry.decode("")
            statusExpressionName = AgentRegistry.decode("")
            dependentsExpressionName = AgentRegistry.decode("")
            dependentsMessageSuffix = AgentRegistry.decode("")
            noDependentsMessagePrefix = AgentRegistry.decode("")
            noDependentsMessageSuffix = AgentRegistry.decode("")
        }
    }
}

/*
 * Keeps one shared event flow per NRTS topic and drives a SubscriptionClient from how many
 * collectors each flow has, subscribing when the first arrives and unsubscribing when the last
 * leaves. The client calls back through the listener methods, which route events to flows by topic
 * hash and republish results and connection changes as states and events. Entries leave the map by
 * name or on EndOfTopic, and both ways cancel the topic's watch job.
 */
package com.netflix.mediaclient.service.e.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import app.agent.AgentManager
import com.netflix.mediaclient.service.nrts.api.ConnectionState as ConnectionEvent
import com.netflix.mediaclient.service.nrts.api.NrtsPayload as NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsTopic as Topic
import com.netflix.mediaclient.service.nrts.api.SubscriptionResult as SubscriptionState
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.nrts.impl.NrtsConfig
import com.netflix.mediaclient.service.nrts.impl.NrtsListener as SubscriptionCallback
import com.netflix.mediaclient.service.nrts.impl.NrtsSubscription as Subscription
import com.netflix.mediaclient.service.nrts.impl.client.NrtsClient as DefaultSubscriptionClient
import com.netflix.mediaclient.service.nrts.impl.client.SubscriptionClient
import com.netflix.mediaclient.service.websocket.WebSocketAgent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubscriptionManager(config: NrtsConfig, private val agent: NrtsAgent, private val scope: CoroutineScope) : SubscriptionCallback {

    // The transport is the game websocket's agent, found among the running agents by type.
    private val store: SubscriptionClient = DefaultSubscriptionClient(
        (agent.getServiceLocator() as AgentManager).findAgent(WebSocketAgent::class.java) as WebSocketAgent, config, this)
    /**
     * Keyed by topic hashCode, written under the lock but read without it from onEvent.
     */
    private val subscriptions = ConcurrentHashMap<Int, Subscription>()

    /**
     * With no replay and no buffer, emit suspends until every collector takes the value, and
     * values sent with no collector are lost.
     */
    private val mutableStates = MutableSharedFlow<SubscriptionState>()
    private val states = mutableStates as SharedFlow<SubscriptionState>

    private val mutableEvents = MutableSharedFlow<ConnectionEvent>()
    private val events = mutableEvents as SharedFlow<ConnectionEvent>

    fun start() {
        store.start()
    }

    /**
     * Subscribes to an NRTS endpoint.
     * @param endpoint the endpoint
     * @return SharedFlow with event type
     */
    @Synchronized
    fun subscribe(endpoint: Topic): Flow<NrtsEvent> {
        // A repeat subscribe shares the existing flow, which only raises its collector count and
        // sends nothing to the client.
        subscriptions[endpoint.hashCode()]?.let {
            Log.debug(log.logTag, "subscribe: subscription exist topic: $endpoint, just return shared flow")
            return it.flow.asSharedFlow()
        }

        // The one-slot buffer with DROP_OLDEST keeps emit from suspending, so a slow collector
        // misses older events.
        val eventFlow = MutableSharedFlow<NrtsEvent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        // INFO: subscribe to SharedFlow subscriptionCount and process
        val processJob = eventFlow.subscriptionCount.map { it > 0 }
            .dropWhile { !it }
            .distinctUntilChanged()
            .onEach {
                // dropWhile skips the initial count of 0, so this branch runs only after
                // collectors have come and gone; counts 0, 1, 2, 0 give one subscribe, then one
                // unsubscribe.
                if (!it) {
                    // Unsubscribe is skipped while disconnected.
                    if (store.isConnected()) store.unsubscribe(endpoint)
                } else store.subscribe(endpoint)
            }.launchIn(scope)

        subscriptions[endpoint.hashCode()] = Subscription(endpoint, eventFlow, processJob)

        return eventFlow.asSharedFlow()
    }

    /**
     * Unsubscribes.
     * @param subject The subject you are subscribed to.
     */
    @Synchronized
    fun unsubscribe(subject: String) {
        // Removes every subscription whose name matches, not just the first; removeSubscription
        // re-enters the same lock.
        subscriptions.values.forEach { subcription ->
            if (subcription.topic.name == subject) removeSubscription(subcription.topic)
        }
    }

    /**
     * Returns the SharedFlow of subscription states.
     */
    val agentState: Flow<SubscriptionState>
        get() = states

    /**
     * Returns the SharedFlow of connection events.
     */
    val agentEvents: Flow<ConnectionEvent>
        get() = events

    @Synchronized
    private fun removeSubscription(subject: Topic) {
        // Cancelling the watch job stops later collector changes from reaching the client.
        subscriptions.remove(subject.hashCode())?.let {
            it.countJob.cancel()
        }
        // Runs even when no entry was found, and without a connection check.
        store.unsubscribe(subject)
    }

    override fun onEvent(event: NrtsEvent) {
        subscriptions[event.topic.hashCode()]?.let {
            // Emitting in a launched coroutine keeps the client callback from waiting.
            scope.launch {
                it.flow.emit(event)
                // EndOfTopic is delivered before removal; collectors keep the flow but get nothing
                // more.
                if (event is NrtsEvent.EndOfTopic) removeSubscription(event.topic)
            }
        } ?: Log.warn(log.logTag, "Did not find subscription for event received for topic ${event.topic}")
    }

    override fun onSubscriptionResult(subject: Topic, subscribed: Boolean) {
        scope.launch {
            val state = if (subscribed) SubscriptionState.Success(subject.name)
            else SubscriptionState.Failure(subject.name, "unknown")
            mutableStates.emit(state)
        }
    }

    override fun onActiveChanged(active: Boolean) {
        scope.launch {
            // Emitted with no collectors, the event is dropped.
            mutableEvents.emit(if (active) ConnectionEvent.Open() else ConnectionEvent.Close())
        }
    }

    companion object {
        private val log = SubscriptionLog()
    }

    private class SubscriptionLog : LogTag("nf_nrts_SubscriptionManager")
}

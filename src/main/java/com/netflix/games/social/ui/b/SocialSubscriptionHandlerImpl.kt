package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.api.NrtsAgent
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsRepository
import com.netflix.mediaclient.service.nrts.api.SubscriptionRequest
import com.netflix.mediaclient.service.nrts.payload.JsonPayload
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Manages NRTS event subscriptions for social features.
 * Handles subscription lifecycle across multiple topics and profile changes.
 *
 * @param userAgent User agent for accessing player information
 * @param metrics Receives the events of the subscribed topics
 * @param coroutineContext Context for coroutine execution
 */
internal class SocialSubscriptionHandlerImpl(
    private val userAgent: UserAgent,
    internal val metrics: SocialEventListener,
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineName("SocialSubscriptionHandlerImpl")
) : SocialSubscriptionHandler, NrtsRepository.Marker, CoroutineScope {

    companion object {
        internal const val TAG = "nf_socialSubscriptionHandler"
    }

    // Collection of all social topics we need to subscribe to
    private val topics = NrtsTopic.entries.map { it.topic }

    // Thread-safe storage for active subscriptions
    private val subscriptions = ConcurrentHashMap<String, Flow<NrtsEvent?>?>()

    // Tracks the currently active player ID to detect profile switches
    private var activePlayerId: String? = null

    // Tracks whether the topics are subscribed
    private var subscribed = false

    // Decides which received events are not forwarded
    internal val eventFilter = SocialEventFilter()

    // Lock for thread-safe subscription management
    private val lock = Any()

    // Collects the subscription results of the NRTS agent
    private var subscribeJob: Job? = null

    // Collects events from all active subscriptions
    private var collectJob: Job? = null

    /**
     * Work runs in a coroutine on this scope, Dispatchers.IO unless another context is given, so
     * this returns before any topic is subscribed.
     */
    override fun subscribe(source: String) {
        launch {
            val currentPlayerId = userAgent.currentPlayerId
            when {
                // If no player was signed in at the last subscribe, activePlayerId is still null,
                // so a signed-in player now counts as a switch.
                subscribed && activePlayerId != currentPlayerId -> {
                    Log.d(
                        TAG, "Profile switch detected, resubscribing. " +
                                "Old: $activePlayerId, New: $currentPlayerId"
                    )
                    unsubscribe()
                    subscribed = false
                }

                subscribed -> {
                    Log.d(TAG, "Already subscribed to Topics with same profile, skip source: $source")
                    return@launch
                }
            }

            Log.d(TAG, "Subscribe to Topics source: $source")
            // collectEvents starts nothing while collectJob is set, so it is cleared here to let
            // the collector restart over the new flows.
            collectJob?.cancel()
            collectJob = null

            // Cleared for the same reason, since startResultCollector only launches when
            // subscribeJob is null.
            subscribeJob?.cancel()
            subscribeJob = null

            val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty
                ?.services()
                ?.getAgent("NrtsAgent") as NrtsAgent

            // Subscribe to all topics for the current player
            currentPlayerId?.let {
                activePlayerId = currentPlayerId
                topics.forEach { topic ->
                    synchronized(lock) {
                        subscriptions[topic] = nrtsAgent.subscribe(createSubscription(topic, currentPlayerId))
                    }
                }
                // The filter is told only after every topic has its flow in the map.
                eventFilter.onTopicsSubscribed(topics)
            }

            subscribed = true
            // This must follow the subscribe loop, because collectEvents copies the map once and
            // never sees topics added after that copy.
            collectEvents()
            startResultCollector(nrtsAgent)
        }
    }

    override fun unsubscribe() {
        Log.d(TAG, "Unsubscribing from topics, currentPlayerId: $activePlayerId")
        // Collection stops before the topics are removed, so no event is forwarded for a topic
        // being dropped.
        collectJob?.cancel()
        collectJob = null

        val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getAgent("NrtsAgent") as NrtsAgent

        topics.forEach { topic ->
            synchronized(lock) {
                // Only topics that are in the map are unsubscribed from the agent.
                if (subscriptions.containsKey(topic)) {
                    nrtsAgent.unsubscribe(topic)
                    subscriptions.remove(topic)
                }
            }
        }
        // With this cleared, the next subscribe sees any current player as a profile switch.
        activePlayerId = null
    }

    override fun collectEvents() {
        Log.d(TAG, "collectEvents alreadyOn: ${collectJob != null}")

        if (collectJob != null) return

        // Collect events from each topic and forward them to metrics
        collectJob = launch {
            // The map is copied under the lock. Each topic is collected in its own child, so a
            // quiet topic does not hold up the others, and a null flow ends at once.
            synchronized(lock) { subscriptions.toMap() }
                .map { (topic, flow) ->
                    async { flow?.collect(TopicEventCollector(topic = topic, handler = this@SocialSubscriptionHandlerImpl)) }
                }.awaitAll()
        }
    }

    /**
     * Starts collecting subscription results from the NRTS service
     */
    private fun startResultCollector(nrtsAgent: NrtsAgent) {
        if (subscribeJob == null) {
            subscribeJob = launch {
                nrtsAgent.results.collect(SubscriptionEventLogger)
            }
        }
    }

    /**
     * Creates a subscription request for a specific topic and user
     *
     * @param topic The NRTS topic to subscribe to
     * @param ucid User's unique identifier
     * @return SubscriptionRequest configured for the specified topic and user
     */
    private fun createSubscription(topic: String, ucid: String) =
        SubscriptionRequest(
            topic,
            JsonPayload(JSONObject().apply {
                // The player id is sent in the payload under the key "ucid".
                put("ucid", ucid)
            })
        )
}

/*
 * Receives real-time social events, keeps only those addressed to the current profile, and turns
 * each one into a relationship or presence change in a local social database. After init supplies
 * the user agent, database and relation sync, onNrtsEvent may forward the raw metric JSON to the
 * web view bridge. It then parses the player ids, maps the topic string onto an NrtsTopic and
 * dispatches on it. Each database or sync step runs in its own coroutine on this object's scope,
 * so onNrtsEvent returns before that work finishes. In the blocked, unblocked and presence
 * branches, a null database result leads to a refresh or fetch through the relation sync.
 */
package com.netflix.games.social.ui.nrts

import android.content.Context
import com.netflix.games.internal.TimeProvider
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.b.NrtsTopic
import com.netflix.games.social.ui.webview.WebViewEventBridge
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.events.NrtsPayload
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The default scope uses the IO dispatcher with a SupervisorJob, so a launched update that throws
 * does not cancel the other updates or the scope.
 */
internal class NrtsEventHandlerImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineName("SocialNrtsEventHandlerImpl")
) : NrtsEventHandler, CoroutineScope {
    private val logTag = "nf_SocialNrtsEventHandlerImpl"
    /**
     * Resolved on first use, so the bridge is only obtained once forwarding is enabled and a
     * metric payload arrives.
     */
    private val webViewMetrics by lazy { WebViewEventBridge.getInstance(context) }

    /**
     * Until init runs, every event is logged and dropped, and the three dependencies below stay
     * null.
     */
    private var initialized = false
    private var userAgent: UserAgent? = null
    private var database: SocialDatabaseEventsApi? = null
    private var relationSync: NrtsRelationSync? = null

    /**
     * Calling init again replaces all three dependencies. Coroutines that are already launched
     * read the fields only when they execute.
     */
    override fun init(
        userAgent: UserAgent,
        database: SocialDatabaseEventsApi,
        sync: NrtsRelationSync
    ) {
        initialized = true
        this.userAgent = userAgent
        this.database = database
        this.relationSync = sync
    }

    /**
     * Parsed view of one event's JSON, built only when both player ids are non-empty.
     */
    data class NrtsEventData(
        private val targetTopic: String,
        val targetPlayerId: String,
        val playerId: String,
        val updatedAt: Long,
    )

    override fun onNrtsEvent(topic: String, payload: NrtsPayload) {
        if (!initialized) {
            Log.d(
                logTag,
                "Not initialized,$topic, $payload"
            )
            return
        }
        /**
         * Forwarding happens before any id or profile check, so events with missing ids or for
         * another profile still reach the web view.
         */
        if (SocialFeatureFlags.isNrtsWebViewForwardingEnabled()) {
            ((payload as? NrtsPayload.MetricPayload)?.event?.toJson()?.let {
                webViewMetrics.send(it)
            })
        }
        (payload as? NrtsPayload.MetricPayload)?.let {
            val data = it.event.toJson()
            Log.v(logTag, "getNrtsEventData: $data")

            val nrtsEventData = data.run {
                // If the JSON has no targetTopic, the topic argument is used instead.
                val targetTopic = optString("targetTopic", topic)
                val targetPlayerId = optString("targetPlayerId")
                val playerId = optString("playerId")
                // An event without a timestamp is stamped with the clock time at arrival; for
                // example, a JSON lacking updatedAt handled at 5000 ms yields updatedAt 5000.
                val updatedAt = optLong("updatedAt", TimeProvider.clock.currentTimeMillis())
                // optString returns an empty string for a missing key, so an event lacking either
                // id is discarded here without a further log.
                if (targetPlayerId.isNotEmpty() && playerId.isNotEmpty()) {
                    NrtsEventData(targetTopic, targetPlayerId, playerId, updatedAt)
                } else {
                    null
                }
            }
            nrtsEventData?.let { eventData ->
                val socialEvent =
                    NrtsTopic.values().firstOrNull { topic.contains(it.topic) }
                // With no user agent or no current profile, the event is dropped silently.
                userAgent?.getCurrentProfile()?.let { userProfile: UserProfile ->
                    if (userProfile.ucid != eventData.targetPlayerId) {
                        Log.v(
                            logTag,
                            "got nrtsEvent for wrong profile"
                        )
                        // Leaves only the profile lambda, which ends handling of this event.
                        return@let
                    }
                    // Captured before any launch, so each coroutine writes under the profile that
                    // was current when the event arrived.
                    val ucid = userProfile.ucid
                    when (socialEvent) {
                        NrtsTopic.NRTS_TOPIC_INVITE_RECEIVED -> {
                            Log.v(
                                logTag,
                                "handleInviteReceivedEvent: socialEvent: $socialEvent, eventData: $eventData"
                            )
                            launch {
                                // first try to fetch the player; if that fails, store the
                                // incoming invite in the database
                                val metaResult = relationSync?.fetch(eventData.playerId)
                                // The incoming invite is written to the database only when the
                                // sync returns nothing or reports an error. A successful fetch
                                // leaves the database untouched here.
                                if (metaResult == null || metaResult.error != null) {
                                    val updateOnNrtsRelationEvent =
                                        database?.updateOnNrtsRelationEvent(
                                            ucid,
                                            eventData.playerId,
                                            SocialRelationship.INCOMING_INVITE
                                        )
                                    // onInviteReceived is notified only when the database update
                                    // returned a value.
                                    if (updateOnNrtsRelationEvent != null) {
                                        relationSync?.onInviteReceived()
                                    }
                                }
                            }
                        }
                        NrtsTopic.NRTS_TOPIC_INVITE_ACCEPTED -> {
                            Log.v(
                                logTag,
                                "handleInviteAcceptedEvent: socialEvent: $socialEvent, eventData: $eventData"
                            )
                            launch {
                                // fetch the player, then mark the relation as connected
                                relationSync?.fetch(eventData.playerId)
                                database?.updateOnNrtsRelationEvent(
                                    ucid,
                                    eventData.playerId,
                                    SocialRelationship.CONNECTED
                                )
                            }
                        }
                        NrtsTopic.NRTS_TOPIC_INVITE_WITHDRAWN -> {
                            Log.v(
                                logTag,
                                "todo handleInviteWithdrawnEvent: $eventData"
                            )
                        }
                        NrtsTopic.NRTS_TOPIC_FRIENDSHIP_REMOVED -> {
                            Log.v(
                                logTag,
                                "handleFriendshipRemovedEvent: socialEvent: $socialEvent, eventData: $eventData"
                            )
                            launch {
                                // fetch the player and then set relation to NONE
                                relationSync?.fetch(eventData.playerId)
                                database?.updateOnNrtsRelationEvent(
                                    ucid,
                                    eventData.playerId,
                                    SocialRelationship.NONE
                                )
                            }
                        }
                        NrtsTopic.NRTS_TOPIC_BLOCKED -> {
                            Log.v(
                                logTag,
                                "handleBlockedEvent: socialEvent: $socialEvent, eventData: $eventData"
                            )
                            launch {
                                // refresh if the local entry could not be updated
                                val updateOnNrtsRelationEvent = database?.updateOnNrtsRelationEvent(
                                    ucid,
                                    eventData.playerId,
                                    SocialRelationship.BLOCKED
                                )

                                // A null result, including the case where no database is set,
                                // triggers a full refresh instead of a single-player fetch.
                                if (updateOnNrtsRelationEvent == null) {
                                    relationSync?.refresh()
                                }
                            }
                        }
                        NrtsTopic.NRTS_TOPIC_UNBLOCKED -> {
                            Log.v(
                                logTag,
                                "handleUnBlockedEvent: socialEvent: $socialEvent, eventData: $eventData"
                            )
                            launch {
                                // refresh if the local entry could not be updated
                                val updateOnNrtsRelationEvent = database?.updateOnNrtsRelationEvent(
                                    ucid,
                                    eventData.playerId,
                                    SocialRelationship.NONE
                                )

                                // Unblocking stores NONE, the same value used for a removed
                                // friendship, so the two states cannot be told apart locally.
                                if (updateOnNrtsRelationEvent == null) {
                                    relationSync?.refresh()
                                }
                            }
                        }
                        NrtsTopic.NRTS_TOPIC_PRESENCE_EVENT -> {
                            Log.v(
                                logTag,
                                "handlePresenceEvent: topicData: ${payload as NrtsPayload.MetricPayload}, eventData: $eventData"
                            )
                            // The cast in the log line above smart-casts payload, so presenceData
                            // is a MetricPayload.
                            val presenceData = payload
                            val presenceStatus =
                                if (presenceData.event.toJson().optString("presenceState") == "ONLINE") PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                            // A non-numeric or missing gameId becomes null; for example, "42"
                            // gives 42, while "abc" or an absent key gives null.
                            val gameId = presenceData.event.toJson().optString("gameId").toIntOrNull()
                            // Status and game id are parsed on the calling thread before launch,
                            // so the coroutine only performs the database write.
                            launch {
                                val updateOnNrtsPresenceEvent =
                                    database?.updateOnNrtsPresenceEvent(
                                        ucid,
                                        eventData.playerId,
                                        presenceStatus,
                                        eventData.updatedAt,
                                        gameId
                                    )
                                // When the presence update returns null, the player is fetched
                                // through the sync instead.
                                if (updateOnNrtsPresenceEvent == null) {
                                    relationSync?.fetch(eventData.playerId)
                                }
                            }
                        }
                        else -> {
                            // Reached both for an unmatched topic, where socialEvent is null, and
                            // for any constant without a branch above.
                            Log.w(
                                logTag,
                                "Unhandled topic: $socialEvent, $eventData"
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Connects a WebSocket transport to a subscription manager and an NrtsListener. When the
 * connection opens, it sends one request covering every subscribed topic. Incoming text is parsed
 * into commands, which are then run. The client registers itself with the transport in start,
 * tracks an opened flag through onStatusChanged and onReset, and hands subscribe and unsubscribe
 * to the manager.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.api.NrtsTopic as NrtsRequest
import com.netflix.mediaclient.service.nrts.impl.NrtsConfig as NrtsReadiness
import com.netflix.mediaclient.service.nrts.impl.NrtsListener
import com.netflix.mediaclient.service.nrts.impl.event.MessageHandler as NrtsCommand
import com.netflix.mediaclient.service.nrts.impl.event.MessageParser as NrtsMessageParser
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData as TopicsResponse
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsEventLogger as NrtsErrorReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRepository as NrtsMessageCallbacks
import com.netflix.mediaclient.service.websocket.ConnectionListener as WebSocketListener
import com.netflix.mediaclient.service.websocket.WebSocketAgent as NrtsTransport
import com.netflix.mediaclient.service.websocket.WebSocketConnection

/**
 * NRTS client that subscribes to topics over a WebSocket transport
 * and dispatches the incoming messages.
 */
class NrtsClient(
    private val transport: NrtsTransport,
    private val readiness: NrtsReadiness,
    private val listener: NrtsListener
) : WebSocketListener,
    SubscriptionClient,
    NrtsMessageCallbacks {

    /**
     * Set only by onStatusChanged and cleared by onReset; start leaves it false even when the
     * socket is already open.
     */
    private var opened = false

    /**
     * The manager is given sendSubscriptionRequest and a subscribe reference of this client rather
     * than the transport itself.
     */
    private val subscriber: ClientSubscriptionManager = ClientSubscriptionManager(
        ::sendSubscriptionRequest,
        ::subscribe
    )

    private val requestHandler = NrtsMessageParser(
        this,
        NrtsErrorReporter
    )

    private companion object : LogTag("nf_nrts_client")

    private fun sendSubscriptionRequest(message: String): Boolean = transport.send(message)

    override fun start() {
        Log.debug(logTag, "start: NRTS ")
        // Registering before the state check means status changes after this point reach
        // onStatusChanged.
        transport.addListener(this)
        // An already open socket gets its topics sent now instead of waiting for a status change.
        if (transport.getState() == WebSocketConnection.State.OPEN) {
            Log.debug(logTag, "start: websocket is ready, subscribe to get devices")
            subscribeToTopics()
        }
    }

    override fun isConnected(): Boolean = opened

    override fun onEvent(text: String): Boolean {
        // A null command means the text is not handled, so it is logged and false is returned.
        val cmd: NrtsCommand? = requestHandler.parse(text)
        cmd?.let {
            // Any Throwable from handle is logged, not rethrown, and true is still returned.
            try {
                it.handle()
            } catch (e: Throwable) {
                LogEntry()
                    .apply {
                        message = "Failed to execute ${it.type}"
                        throwable = e
                    }.run {
                        // Falls back to this class's tag when the entry has none, and logs the
                        // throwable with the message when one is present, else the message alone.
                        val tag = this.tag ?: logTag
                        val err = throwable
                        val msg = message
                        when {
                            err != null -> Log.error(tag, err, msg)
                            msg != null -> Log.error(tag, msg)
                        }
                    }
            }
            return true
        }
        Log.debug(logTag, " Not handling: $text")
        return false
    }

    override fun onStatusChanged(message: WebSocketConnection.ConnectionStatus) {
        Log.debug(logTag, "onOpen:: $message")
        // Any status value marks the client open and notifies the listener, then resends all
        // subscribed topics, in that order.
        opened = true
        listener.onActiveChanged(true)
        subscribeToTopics()
    }

    override fun onReset() {
        opened = false
        Log.debug(logTag, "onClose:: false")
        listener.onActiveChanged(false)
    }

    /**
     * Reports the configuration flag, not the connection state; isConnected gives the latter.
     */
    override fun isActive(): Boolean = readiness.keepOpenTransportChannelOnBackgrounding

    override fun subscribe(payload: NrtsRequest) {
        subscriber.subscribe(payload)
    }

    override fun unsubscribe(payload: NrtsRequest) {
        subscriber.unsubscribe(payload)
    }

    fun subscribe(topic: String): Boolean = transport.send(topic)

    private fun subscribeToTopics() {
        // A null request sends nothing, and the result of send is ignored.
        val topics = subscriber.buildRequestForAllSubscribedTopics()
        Log.debug(logTag, "subscribeToTopics: $topics")
        topics?.let {
            transport.send(it)
        }
    }

    override fun findSubscription(topic: String): Subscription? {
        return subscriber.findBySubscriptionId(topic)
    }

    override fun onTopics(response: TopicsResponse) {
        // The manager records the response before the lookups below. Topics with no
        // subscriptionId, or with an id that matches no known subscription, notify nobody.
        subscriber.onSubscriptionResponse(response.operationId, response.topics)
        response.topics.forEach { topic ->
            topic.subscriptionId?.let { id ->
                subscriber.findBySubscriptionId(id)?.let { subscription ->
                    listener.onSubscriptionResult(subscription.topic, topic.success)
                }
            }
        }
    }

    override fun onPayloads(payloads: List<NrtsPayload>) {
        payloads.forEach {
            listener.onEvent(it)
        }
    }
}

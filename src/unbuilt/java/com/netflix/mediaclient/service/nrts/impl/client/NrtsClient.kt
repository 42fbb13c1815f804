package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.api.NrtsRequest
import com.netflix.mediaclient.service.nrts.impl.NrtsListener
import com.netflix.mediaclient.service.nrts.impl.NrtsReadiness
import com.netflix.mediaclient.service.nrts.impl.NrtsTransport
import com.netflix.mediaclient.service.nrts.impl.error.NrtsErrorReporter
import com.netflix.mediaclient.service.nrts.impl.message.NrtsCommand
import com.netflix.mediaclient.service.nrts.impl.message.NrtsMessageParser
import com.netflix.mediaclient.service.nrts.impl.message.TopicsResponse
import com.netflix.mediaclient.service.websocket.WebSocketEvent
import com.netflix.mediaclient.service.websocket.WebSocketListener

/**
 * NRTS client that subscribes to topics over a WebSocket transport
 * and dispatches the incoming messages.
 */
class NrtsClient(
    private val transport: NrtsTransport,
    private val readiness: NrtsReadiness,
    private val listener: NrtsListener
) : WebSocketListener,
    NrtsConnection,
    NrtsMessageCallbacks {

    /**
     * Set only by onOpen and onClose; start() on an already-connected transport leaves it false
     * until onOpen arrives.
     */
    private var opened = false

    private val subscriber: NrtsSubscriber = NrtsSubscriber(
        ::sendSubscriptionRequest,
        ::subscribe
    )

    private val requestHandler = NrtsMessageParser(
        this,
        NrtsErrorReporter
    )

    private companion object : LogTag("nf_nrts_client")

    private fun sendSubscriptionRequest(message: String): Boolean = transport.send(message)

    /**
     * The listener is registered before the connection check, and an already-connected transport
     * gets its pending subscription sent right away.
     */
    override fun start() {
        Log.debug(logTag, "start: NRTS ")
        transport.addListener(this)
        if (transport.isConnected()) {
            Log.debug(logTag, "start: websocket is ready, subscribe to get devices")
            subscribeToTopics()
        }
    }

    override fun isOpen(): Boolean = opened

    /**
     * Returns true whenever the text parses to a command, even if executing it throws; the failure
     * is only logged. Returns false only when parsing yields null.
     */
    override fun handleMessage(text: String): Boolean {
        val cmd: NrtsCommand? = requestHandler.parse(text)
        cmd?.let {
            try {
                it.execute()
            } catch (e: Throwable) {
                LogEntry()
                    .apply {
                        message = "Failed to execute ${it.name()}"
                        throwable = e
                    }.run {
                        // The entry's own tag is used if set, otherwise this class's tag.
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

    override fun onOpen(message: WebSocketEvent.Open) {
        Log.debug(logTag, "onOpen:: $message")
        opened = true
        listener.onConnectionChanged(true)
        // Runs on every open, so the pending request is sent again after each reconnect.
        subscribeToTopics()
    }

    override fun onClose() {
        opened = false
        Log.debug(logTag, "onClose:: false")
        listener.onConnectionChanged(false)
    }

    override fun isReady(): Boolean = readiness.isReady()

    override fun sendPayload(payload: NrtsRequest) {
        subscriber.send(payload)
    }

    override fun queuePayload(payload: NrtsRequest) {
        subscriber.queue(payload)
    }

    fun subscribe(topic: String): Boolean = transport.send(topic)

    private fun subscribeToTopics() {
        val topics = subscriber.pendingRequest()
        Log.debug(logTag, "subscribeToTopics: $topics")
        // When nothing is pending, nothing is sent.
        topics?.let {
            transport.send(it)
        }
    }

    override fun findSubscription(topic: String): PendingSubscription? {
        return subscriber.find(topic)
    }

    /**
     * Subscriber state is updated before any result is reported. Results with a null id, or with
     * no matching subscription, are not passed to the listener.
     */
    override fun onTopics(response: TopicsResponse) {
        subscriber.update(response.topic(), response.results())
        response.results().forEach { topic ->
            topic.id()?.let { id ->
                subscriber.find(id)?.let { subscription ->
                    listener.onSubscriptionResult(subscription.request(), topic.status())
                }
            }
        }
    }

    override fun onPayloads(payloads: List<NrtsPayload>) {
        payloads.forEach {
            listener.onPayload(it)
        }
    }
}

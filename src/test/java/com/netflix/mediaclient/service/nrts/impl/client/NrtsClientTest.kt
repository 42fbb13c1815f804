/*
 * Drives NrtsClient directly, with a WebSocketAgent that parses and records each sent message and
 * a listener that records events and subscription results. Server messages are fed in as JSON
 * strings through onEvent, and an open is triggered with onStatusChanged. The tests then check the
 * operation ids sent, which subscription ids route data, and when two topics count as the same
 * subscription.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.NrtsConfig
import com.netflix.mediaclient.service.nrts.impl.NrtsListener
import com.netflix.mediaclient.service.nrts.impl.ParametersJson
import com.netflix.mediaclient.service.websocket.ConnectionListener
import com.netflix.mediaclient.service.websocket.WebSocketAgent
import com.netflix.mediaclient.service.websocket.WebSocketConnection
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The NRTS client's rules over the game websocket: request ids, resubscribing on open, data routing, ends. */
@RunWith(RobolectricTestRunner::class)
class NrtsClientTest {
    private val sent = mutableListOf<JSONObject>()
    private val events = mutableListOf<NrtsPayload>()
    private val results = mutableListOf<Pair<NrtsTopic, Boolean>>()

    private val socket = object : WebSocketAgent {
        // Always CLOSED, yet subscribe still sends: the first test sees one message before any
        // open.
        override fun getState() = WebSocketConnection.State.CLOSED
        // Each outgoing string is parsed, so the tests can read fields of the sent payloads.
        override fun send(elementId: String) = sent.add(JSONObject(elementId))
        override fun addListener(subMetricsCollector: ConnectionListener) {}
    }
    private val client = NrtsClient(socket, NrtsConfig(), object : NrtsListener {
        override fun onEvent(event: NrtsPayload) { events.add(event) }
        override fun onSubscriptionResult(subject: NrtsTopic, subscribed: Boolean) { results.add(subject to subscribed) }
        override fun onActiveChanged(active: Boolean) {}
    })

    /**
     * A successful subscription response that maps one request's operationId to the subscription
     * id given.
     */
    private fun response(operationId: String, id: String) =
        """{"category":"nrts","type":"subscriptionResponse","operationId":"$operationId","topics":[{"success":true,"subscriptionId":"$id"}]}"""

    /**
     * One data message for a subscription id with updatedAt 9; isTerminating true also ends the
     * topic.
     */
    private fun data(id: String, terminating: Boolean) =
        """{"category":"nrts","type":"data","messages":[{"subscriptionId":"$id","payload":{"updatedAt":9,"isTerminating":$terminating}}]}"""

    @Test
    fun topicsAreResubscribedOnOpenAndOnlyTheLatestRequestsIdsRouteData() {
        val topic = NrtsTopic("ngp-player-blocked", ParametersJson(JSONObject("""{"ucid":"me"}""")))
        // The same topic twice sends once, under operation id O-1, with the parameters nested in
        // the topic entry.
        client.subscribe(topic)
        client.subscribe(topic)
        assertEquals(1, sent.size)
        val first = sent[0].getJSONObject("payload")
        assertEquals("O-1", first.getString("operationId"))
        assertEquals("me", first.getJSONArray("topics").getJSONObject(0).getJSONObject("parameters").getString("ucid"))

        // each open sends every subscribed topic again under a new request id; older requests are dropped
        client.onStatusChanged(WebSocketConnection.ConnectionStatus())
        // The resubscribe uses O-2. A late response for O-1 is still consumed (true), but data for
        // its id S-old produces no event.
        assertEquals("O-2", sent[1].getJSONObject("payload").getString("operationId"))
        assertTrue(client.onEvent(response("O-1", "S-old")))
        assertTrue(client.onEvent(data("S-old", false)))
        assertEquals(emptyList<NrtsPayload>(), events)

        // The O-2 response is reported once as subscribed, and its id S-2 now routes data.
        client.onEvent(response("O-2", "S-2"))
        assertEquals(listOf(topic to true), results)
        // A terminating message gives the data event (S-2, 9, the topic) followed by EndOfTopic
        // for the same topic.
        client.onEvent(data("S-2", true))
        val update = events[0] as NrtsPayload.TopicData
        assertEquals(listOf("S-2", 9L, topic), listOf(update.subscriptionId, update.updatedAt, update.topic))
        assertEquals(listOf(update, NrtsPayload.EndOfTopic(topic)), events)

        // Another category and text that is not JSON are both answered false rather than throwing.
        assertFalse(client.onEvent("""{"category":"other","type":"data"}"""))
        assertFalse(client.onEvent("not json"))
    }

    @Test
    fun topicsWhoseParametersNestTheSameObjectUnderOtherKeysAreTwoSubscriptions() {
        // Same topic name and same inner object, but under different keys, so the parameters
        // compare unequal and each subscribe sends.
        client.subscribe(NrtsTopic("ngp-player-presence", ParametersJson(JSONObject("""{"to":{"ucid":"me"}}"""))))
        client.subscribe(NrtsTopic("ngp-player-presence", ParametersJson(JSONObject("""{"from":{"ucid":"me"}}"""))))
        assertEquals(2, sent.size)
    }

    @Test
    fun unsubscribingWithAnEqualTopicStopsItsResubscribeOnOpen() {
        // The unsubscribe uses a separately built but equal topic; after the open, sent still
        // holds only the first subscribe.
        client.subscribe(NrtsTopic("ngp-player-blocked", ParametersJson(JSONObject("""{"ucid":"me"}"""))))
        client.unsubscribe(NrtsTopic("ngp-player-blocked", ParametersJson(JSONObject("""{"ucid":"me"}"""))))
        client.onStatusChanged(WebSocketConnection.ConnectionStatus())
        assertEquals(1, sent.size)
    }
}

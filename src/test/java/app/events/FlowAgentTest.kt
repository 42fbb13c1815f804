/*
 * Runs FlowAgent beside a recording socket agent in a NetflixPlatformImpl and checks the subscribe
 * path end to end. Subscribing with an ItemHandle queues a command. Connection events dispatched
 * on the socket's CompositeListener make the agent send queued commands through send(), which the
 * Socket class records. A frame dispatched with the item's id then becomes the collector's first
 * value, while a frame with another id matches nothing.
 */
package app.events

import backend.await
import backend.testClientContext
import android.content.Context
import app.agent.BaseAgent
import app.items.ItemHandle
import app.platform.agent.CompositeListener
import app.platform.agent.ConnectionInfo
import app.platform.agent.PlatformAgentHandle
import app.platform.agent.WebSocketClient
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import events.FlowConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowAgentTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext()

    /** The platform's socket agent as the flow agent reaches it: records what is sent. */
    private inner class Socket : BaseAgent(clientContext, emptyList()), PlatformAgentHandle {
        val sent = LinkedBlockingQueue<String>()
        override val agentName = "socket"
        // Reporting OK at init lets fetchStatus succeed with this agent among the platform's
        // agents.
        override fun onInit() = updateStatus(StatusConstants.OK)
        override val state = CompositeListener()
        override val session: WebSocketClient? = null
        // Sending always succeeds, and the text goes to a queue that the test polls from its own
        // thread.
        override fun send(message: String): Boolean = sent.add(message)
    }

    @Test
    fun subscribedItemIsSentOnConnectAndReceivesPushedValues() {
        val socket = Socket()
        val agent = FlowAgent(clientContext, emptyList(), FlowConfig(true, 1000L, false, false), Dispatchers.IO + SupervisorJob())
        val platform = NetflixPlatformImpl(clientContext, listOf(socket, agent), emptyList())
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })
        // After start, one listener sits on the socket's state, and it is the one the events
        // dispatched below reach.
        assertEquals(1, socket.state.listeners.size)

        val flow = agent.subscribe(ItemHandle("gameEvents", JsonPayload(JSONObject("""{"gameId":42}"""))))
        @Suppress("OPT_IN_USAGE")
        val pushed = GlobalScope.async(Dispatchers.Default) { withTimeout(10_000) { flow.first() } }
        // The command is queued once the collector subscribes; each connection event sends the queued commands.
        var message: String? = null
        // Dispatch repeatedly because the collector in the async block may not have subscribed
        // yet. Up to 500 tries with a 20 ms wait each gives about ten seconds.
        for (attempt in 1..500) {
            socket.state.dispatchEvent(ConnectionInfo())
            message = socket.sent.poll(20, TimeUnit.MILLISECONDS) ?: continue
            break
        }
        message!!
        assertTrue(message, message.contains("\"gameEvents\"") && message.contains("\"gameId\":42"))

        // anyMatches is true because a listener took the frame whose id is gameEvents. Its data
        // "started" is what first() receives.
        assertTrue(socket.state.anyMatches("""{"id":"gameEvents","data":"started"}"""))
        // The deferred runs on Dispatchers.Default, and withTimeout fails it after 10 seconds if
        // nothing arrives, so this loop cannot spin forever.
        while (!pushed.isCompleted) Thread.sleep(5)
        @Suppress("OPT_IN_USAGE")
        assertEquals("started", pushed.getCompleted())
        assertTrue(!socket.state.anyMatches("""{"id":"other","data":1}"""))
    }
}

package app.agent

import backend.await
import backend.testClientContext
import android.content.Context
import app.graphql.RequestManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchableAgentTest {
    private val requests = LinkedBlockingQueue<String>()

    /** The allocation service: one test, cell 2. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            requests.add(exchange.requestBody.readBytes().decodeToString())
            val body = """{"data":{"allocateSyntheticTests":[{"testId":7,"cell":2}]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()

    private val app: Context = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext()

    /** The platform's GraphQL agent, as the launchable agent finds it: Apollo over HTTP to the server above. */
    private inner class Transport : BaseAgent(clientContext, emptyList()), RequestManager {
        override val agentName = "graphql"
        override fun onInit() = updateStatus(StatusConstants.OK)
        override fun enqueue(request: NetflixDataRequest?) = false
        override val graphQLRepository: repository = object : repository {
            override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
                apollo.query(query).execute()

            override suspend fun <T : Mutation.Data> execute(
                mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
            ): ApolloResponse<T> = apollo.mutation(mutation).execute()
        }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun startedAgentAllocatesSyntheticTestsAndLogsThemAsContext() {
        val sent = LinkedBlockingQueue<LoggingEnvelope>()
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) { sent.add(envelope) }
        })
        val platform = NetflixPlatformImpl(clientContext, listOf(Transport(), LaunchableAgent(clientContext, emptyList())), emptyList())
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })

        val request = requests.poll(10, TimeUnit.SECONDS)!!
        assertTrue(request, request.contains("AllocateSyntheticTests") && request.contains("\"appVersionState\":\"NEW_INSTALL\""))
        var contexts = ""
        for (attempt in 1..50) {
            Logger.logEvent(AuthCheckSucceeded("trace"))
            Logger.flush()
            contexts = sent.take().toJSONObject().toString()
            if (contexts.contains("TestAllocations")) break
            Thread.sleep(20)
        }
        assertTrue(contexts, contexts.contains("TestAllocations") && contexts.contains("\"7\":2"))
        Logger.setEventSender(null)
    }
}

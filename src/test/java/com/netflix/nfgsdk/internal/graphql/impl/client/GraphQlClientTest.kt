/*
 * Runs a real GraphQlClient against a recording HttpEngine, under Robolectric. The settings object
 * supplies the endpoint and the engine. The client posts the mutation, and the engine stores the
 * request and answers with a fixed JSON body. The test then checks the HTTP method, the URL, the
 * variables JSON and the parsed result.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphQlClientTest {
  /** Records what the client sends and answers like the server would for this mutation. */
  private class RecordingEngine : HttpEngine {
    /**
     * Gets one entry per execute call; the test expects exactly one.
     */
    val requests = mutableListOf<HttpRequest>()

    override suspend fun execute(request: HttpRequest): HttpResponse {
      requests += request
      // Every call gets status 200 and the same body, whatever was asked, giving testId 5 and cell
      // 3.
      return HttpResponse.Builder(200)
          .body(Buffer().writeUtf8("""{"data":{"allocateSyntheticTests":[{"testId":5,"cell":3}]}}"""))
          .build()
    }

    override fun close() {}
  }

  @Test
  fun mutationIsPostedToTheEndpointAndItsAnswerParsed() = runBlocking {
    val engine = RecordingEngine()
    val settings = object : GraphQlSettings {
      override val endpoint = "https://gql.test/graphql"
      override val dispatcher: CoroutineDispatcher? = null
      // Hands the client the recorder, so all of its traffic goes there.
      override fun getHttpEngine(): HttpEngine = engine
    }

    // execute suspends, which is why the test body runs inside runBlocking.
    val response = GraphQlClient(settings).client
        .mutation(AllocateSyntheticTestsMutation(SyntheticAllocationPayload(osVersion = Optional.present("15"))))
        .execute()

    val sent = engine.requests.single()
    assertEquals(HttpMethod.Post, sent.method)
    assertEquals("https://gql.test/graphql", sent.url)
    // The request body is written into a Buffer and read back as UTF-8 text; the !! fails if the
    // request has no body.
    val body = Buffer().also { sent.body!!.writeTo(it) }.readUtf8()
    // The closing braces in the expected text mean appData must hold osVersion "15" and nothing
    // else. The body is passed as the failure message.
    assertTrue(body, body.contains("\"variables\":{\"appData\":{\"osVersion\":\"15\"}}"))
    // The pair 5 to 3 is what RecordingEngine returns.
    assertEquals(5 to 3, response.dataOrThrow().allocateSyntheticTests!!.single().let { it.testId to it.cell })
  }
}

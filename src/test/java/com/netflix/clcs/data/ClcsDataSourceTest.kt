/*
 * Exercises ClcsDataSourceImpl against a local HttpServer that stands in for the GraphQL endpoint.
 * Each test calls fetch, submitAction or requestScreenUpdate, then checks two things: the JSON
 * request recorded in requests, and the screen or update mapped from the canned reply. The server
 * chooses its reply by operationName and variables, and builds every screen from one flat element
 * list through screen(). The first test also renders the mapped screen in a Compose activity and
 * reads the visible text back from semantics. The server is bound before the data source is built,
 * because the data source's URL needs the bound port, and it is stopped after each test.
 */
package com.netflix.clcs.data

import backend.composeRoot
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.component.container.VerticalStack
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.FetchConfig
import com.netflix.clcs.models.Spacer
import com.netflix.clcs.models.Text
import com.netflix.clcs.ui.composable.ClcsScreen
import com.netflix.clcs.ui.model.element.layout.HorizontalStack
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClcsDataSourceTest {
    /**
     * Each request body the server received, parsed, in arrival order. Tests read it with
     * single(), so every call under test must send exactly one request.
     */
    private val requests = mutableListOf<JSONObject>()

    /**
     * Answers CLCSGetMetric with a screen greeting the context it was asked for (an empty context gets
     * a GraphQL error), and CLCSSubmitAction with a screen that greets the email sent with the action.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString()).also { requests += it }
            val variables = request.getJSONObject("variables")
            // The two named operations are matched first. Any other operation (CLCSGetMetric here)
            // falls through to the context checks, so a metric request with an empty context gets
            // the errors body.
            val body = when {
                request.getString("operationName") == "CLCSSubmitAction" -> {
                    val email = variables.getJSONArray("queryParams").getJSONObject(0).getJSONObject("value").getString("stringValue")
                    """{"data":{"action":{"__typename":"CLCSAction","result":{"__typename":"CLCSActionResult","payload":{"__typename":"CLCSPayload",
                    "listener":${screen("s-${variables.getString("actionId")}", "Signed in as $email")}}}}}}"""
                }
                // actionId "back" answers with an effect update listing CLCSNavigateBack then
                // CLCSLogOut. Any other id answers with a result, flag true, whose item holds the
                // "s-next" screen.
                request.getString("operationName") == "CLCSRequestScreenUpdate" -> if (variables.getString("actionId") == "back") {
                    """{"data":{"screen":{"__typename":"CLCSScreenUpdate","effect":{"__typename":"CLCSEffectUpdate","update":{"__typename":"CLCSUpdate",
                    "effects":[{"__typename":"CLCSNavigateBack"},{"__typename":"CLCSLogOut"}]}}}}}"""
                } else {
                    """{"data":{"screen":{"__typename":"CLCSScreenUpdate","effect":null,"result":{"__typename":"CLCSResult","flag":true,
                    "item":{"__typename":"CLCSItem","listener":${screen("s-next", "Next")}}}}}}"""
                }
                // Sent with HTTP 200, so the fetch can only fail because of the GraphQL errors
                // array, not the status.
                variables.getString("context").isEmpty() -> """{"data":null,"errors":[{"message":"no context"}]}"""
                else -> """{"data":{"metric":{"__typename":"CLCSMetric","listener":${screen("s-${variables.getString("context")}", "Welcome to ${variables.getString("context")}")}}}}"""
            }.toByteArray()
            // The declared length is the byte count of the body, which is why the reply is turned
            // into bytes before the headers go out.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * The root column lists four children. "gone" is a CLCSPinEntry with no other fields, which
     * the first test expects the mapper to leave out. "gap" carries size 24.0 and "body" is a row
     * holding the "hint" text.
     */
    private fun screen(serverState: String, title: String) = """{"__typename":"CLCSScreen","serverState":"$serverState","rootKey":"root","elements":[
        {"__typename":"CLCSColumn","key":"root","alignment":"CENTER","children":[{"key":"title"},{"key":"gone"},{"key":"gap"},{"key":"body"}],
         "spacing":{"__typename":"CLCSDimension","value":8.0}},
        {"__typename":"CLCSText","key":"title","content":"$title"},
        {"__typename":"CLCSPinEntry","key":"gone"},
        {"__typename":"CLCSSpacer","key":"gap","size":{"__typename":"CLCSDimension","value":24.0}},
        {"__typename":"CLCSRow","key":"body","children":[{"key":"hint"}]},
        {"__typename":"CLCSText","key":"hint","content":"Sign in to play"}]}"""

    /**
     * Port 0 lets the system pick a free port, and server.address.port reads the one actually
     * bound; so server must be initialised before this property. The remaining arguments are
     * passed as they stand.
     */
    private val dataSource = ClcsDataSourceImpl(ClcsApolloClient("http://127.0.0.1:${server.address.port}/graphql"), "1.0", false)

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchedScreenMapsToComposablesAndRenders() {
        // retryPolicy 2 must appear as a request variable. The persistedQuery entry in extensions
        // shows the request carries Apollo's persisted-query extension.
        val screen = runBlocking { dataSource.fetch("login", emptyMap(), FetchConfig(retryPolicy = 2)) }!!.screen
        val sent = requests.single()
        assertEquals("CLCSGetMetric", sent.getString("operationName"))
        assertEquals(2, sent.getJSONObject("variables").getInt("retryPolicy"))
        assertTrue(sent.getJSONObject("extensions").has("persistedQuery"))

        // The flat elements become a tree from the root key; the element with no model is left out.
        assertEquals("s-login", screen.serverState)
        // The column maps to a VerticalStack. With "gone" dropped, its children are title, gap and
        // body, so index 1 is the Spacer and index 2 the HorizontalStack.
        val root = screen.componentTree.root as VerticalStack
        assertEquals(listOf("title", "gap", "body"), root.children.map { it.key })
        assertEquals("Welcome to login", ((root.children[0] as Text).content as Text.Content.PlainString).string)
        assertEquals(listOf("hint"), (root.children[2] as HorizontalStack).children.map { it.key })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ClcsScreen(screen) }
        // Lets Compose compose and lay out the screen before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Unmerged semantics list each node's own Text. The spacer and stacks carry none, leaving
        // the two texts in tree order.
        val shown = activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(listOf("Welcome to login", "Sign in to play"), shown)
        // The 24.0 dimension from the reply must come out as 24.dp.
        assertEquals(24.dp, (root.children[1] as Spacer).size)
    }

    @Test
    fun submittedActionSendsTheFieldValuesAndBringsTheNextScreen() {
        val next = runBlocking {
            // The map key goes out as the query param's key and the value as its stringValue,
            // which the server echoes into the next title.
            dataSource.submitAction("login", "submit", mapOf("email" to Field.FieldValue.StringValue("a@b.c")))
        }!!.screen
        val param = requests.single().getJSONObject("variables").getJSONArray("queryParams").getJSONObject(0)
        assertEquals("email", param.getString("key"))
        assertEquals("s-submit", next.serverState)
        val title = (next.componentTree.root as VerticalStack).children[0] as Text
        assertEquals("Signed in as a@b.c", (title.content as Text.Content.PlainString).string)
    }

    @Test
    fun screenUpdateBringsEitherTheEffectsToRunOrTheScreenThatReplacesThisOne() {
        // "back" makes the server return two effects. The data source must wrap them in one
        // Effect.Sequential, keeping their order.
        val effects = runBlocking { dataSource.requestScreenUpdate("login", "back", emptyMap()) } as ClcsDataSource.ScreenUpdate.Effect
        assertEquals(
            Effect.Sequential(persistentListOf(Effect.NavigateBack(null, null, null, null), Effect.LogOut(null, null)), null),
            effects.effect,
        )
        // Any other actionId yields a Result. The reply's flag true is expected to surface as
        // replace, and the item's screen as the result.
        val next = runBlocking { dataSource.requestScreenUpdate("login", "refresh", emptyMap()) } as ClcsDataSource.ScreenUpdate.Result
        assertTrue(next.replace)
        assertEquals("s-next", next.result.screen.serverState)
    }

    @Test
    fun graphQlErrorsFailTheFetchWithTheirMessages() {
        try {
            // An empty context makes the server answer with errors. fetch must throw ClcsError
            // here; if it returned instead, fail() raises an AssertionError, which this catch does
            // not take.
            runBlocking { dataSource.fetch("", emptyMap(), FetchConfig()) }
            fail("a response with errors must not give a screen")
        } catch (e: ClcsError) {
            assertEquals(ClcsError.ErrorCode.FetchError, e.code)
            assertEquals(ClcsError.ErrorSource.Operation.GetMetric, e.source)
            // The GraphQL error's message must be kept on the cause, and the error is attributed
            // to the GetMetric operation.
            assertEquals("no context", e.cause!!.message)
        }
    }
}

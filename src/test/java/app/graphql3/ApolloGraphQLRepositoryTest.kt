/*
 * Drives NetworkCallback through an ApolloGraphQLRepository pointed at the test backend's GraphQL
 * URL and checks three outcomes of the access check. A player not yet entitled is refused with a
 * NEEDS_SIGNUP action. An entitled player gets an ngp token and a renewed access token after
 * exactly one check. With the backend stopped, the call ends in NETWORK_ERROR. The client context
 * and user agent are dynamic proxies that answer one method each and throw for any other, so an
 * unexpected call fails by name.
 */
package app.graphql3

import app.drm2.HeaderSource
import app.session.request.NetworkCallback
import app.session.result.StatusError
import app.session.result.TokenRenewResult
import backend.StandInBackend
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApolloGraphQLRepositoryTest {
    private val backend = StandInBackend.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val clientContext = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformClientContext::class.java)) { _, method, _ ->
        if (method.name == "getContext") context else throw UnsupportedOperationException(method.name)
    } as PlatformClientContext

    /**
     * The platform's repository as the factory builds it, on the endpoint the setting names. Its
     * requests go over plain HTTP here: the MSL transport (TaskCompanion's engine) is not in the build.
     */
    private fun repository(): ApolloGraphQLRepository {
        // The endpoint is read from HeaderSource when repository() is called, so the URL must
        // already be stored under GRAPHQL_URL_KEY, as the test does first.
        val endpoint = HeaderSource(clientContext).url.toString()
        return ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
            override val endpoint = endpoint
            override val dispatcher: CoroutineDispatcher? = null
            override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
        }), null)
    }

    private fun userAgent(repository: ApolloGraphQLRepository) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getGraphQLRepository") repository else throw UnsupportedOperationException(method.name)
        } as UserAgent

    @After
    fun stop() = backend.stop()

    @Test
    fun accessCheckReachesTheBackendTheSettingNamesAndOnlyAnEntitledPlayerIsGranted() = runBlocking {
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        val userAgent = userAgent(repository())

        val refused = NetworkCallback(userAgent, "r1", null, "gamer-1").execute() as TokenRenewResult
        assertEquals("NEEDS_SIGNUP", refused.deniedError!!.action)

        backend.entitle("gamer-1")
        val granted = NetworkCallback(userAgent, "r2", null, "gamer-1").execute() as TokenRenewResult
        // Both tokens are compared as one pair, so a failure shows the two values together.
        assertEquals("ngp-1" to "gamer-1.1", granted.ngpToken to granted.renewedAccessToken)
        assertEquals(1, backend.accessChecks("gamer-1"))

        // With the server stopped, the third call fails at the connection, and the callback
        // reports it as a StatusError with NETWORK_ERROR rather than a TokenRenewResult.
        backend.stop()
        val failed = NetworkCallback(userAgent, "r3", null, "gamer-1").execute() as StatusError
        assertSame(StatusConstants.NETWORK_ERROR, failed.status)
    }
}

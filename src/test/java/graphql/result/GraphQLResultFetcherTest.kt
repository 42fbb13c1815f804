/*
 * Runs GraphQLResultFetcher against a StandInBackend over plain HTTP and checks four outcomes in
 * one sequence. A master-token key whose session keys the server lacks is forbidden. The same key
 * succeeds once the server holds those keys. An arbitrary string is unauthorized. Any fetch after
 * the backend stops is a network error. MasterTokenKeyProvider builds the key from an MslStoreImpl
 * holding one master token and its crypto context. On success the test also checks the token
 * prefix, checks that the nonce is the one the backend last issued, and checks that the store
 * signs it as HMAC-SHA256 with the session HMAC key.
 */
package graphql.result

import app.drm2.HeaderSource
import app.graphql3.ApolloGraphQLRepository
import app.msl.client.MasterTokenKeyProvider
import backend.StandInBackend
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.ByteEncoding
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.msl.WidevineCryptoContext
import com.netflix.msl.client.providers.StorageProvider
import com.netflix.msl.client.store.MslStoreImpl
import com.netflix.msl.client.user.MslUser
import com.netflix.msl.io.MslEncoderFactory
import com.netflix.msl.tokens.MasterToken
import com.netflix.nfgsdk.internal.PlatformClientContext
import client.ApolloClientProvider
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import java.lang.reflect.Proxy
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphQLResultFetcherTest {
    private val backend = StandInBackend.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The proxy answers getContext with the application and throws for any other method, so any
     * other use surfaces as a test failure.
     */
    private val clientContext = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformClientContext::class.java)) { _, method, _ ->
        if (method.name == "getContext") context else throw UnsupportedOperationException(method.name)
    } as PlatformClientContext

    private val user = object : MslUser {
        override fun getCurrentProfileGuid() = "profile"
        // Every load returns null and every save is discarded.
        override fun getDataPersistenceProvider() = object : StorageProvider {
            override fun loadEccStore() = null
            override fun loadMslStore() = null
            override fun loadRsaStore() = null
            override fun saveEccStore(data: String?) {}
            override fun saveMslStore(data: String?) {}
            override fun saveRsaStore(data: String?) {}
        }
        override fun getLastUserId() = "user"
        override fun getMslUserCredentialRegistryUserId() = "user"
        override fun logHandledException(m: String?, e: Throwable?, x: MutableMap<String, String>?, u: Boolean) {}
        override fun performMslLogout() {}
    }

    /** The platform's repository on the endpoint the setting names, over plain HTTP (no MSL transport here). */
    private fun repository() = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        // The URL is read whenever repository() builds these settings. Each call happens after the
        // test stores backend.graphQlUrl() under HeaderSource.GRAPHQL_URL_KEY.
        override val endpoint = HeaderSource(clientContext).url.toString()
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)

    @After
    fun stop() = backend.stop()

    @Test
    fun theMasterTokenBuysASocketTokenAndAnythingElseIsRefused() = runBlocking {
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        val store = MslStoreImpl(context, user, MslEncoderFactory())
        // A one-byte id, an AES key of sixteen 7s and an HMAC key of thirty-two 9s. The same HMAC
        // key is rebuilt below to check signing.
        val sessionKeys = WidevineCryptoContext(byteArrayOf(1), SecretKeySpec(ByteArray(16) { 7 }, "AES"), SecretKeySpec(ByteArray(32) { 9 }, "HmacSHA256"))
        // The 7 here is the same number later passed to backend.sessionKeys and expected in the
        // gwat-7- token prefix.
        store.addCryptoContext(MasterToken(7, 1, 1000, "esn"), sessionKeys)
        val keys = MasterTokenKeyProvider(store)

        // the server does not hold this master token's session keys yet
        val unknown = GraphQLResultFetcher(repository(), keys.encodeKey(keys.getKey())).fetch()
        assertEquals(StatusCode.GRAPHQL_FORBIDDEN, unknown.getStatusCode())

        // Once the backend holds this crypto context under 7, the identical key is accepted.
        backend.sessionKeys(7, sessionKeys)
        val granted = GraphQLResultFetcher(repository(), keys.encodeKey(keys.getKey())).fetch()
        assertEquals(StatusCode.GRAPHQL_SUCCESS, granted.getStatusCode())
        assertTrue(granted.getToken()!!, granted.getToken()!!.startsWith("gwat-7-"))
        // the nonce comes as issued, and the store signs it with the session keys' HMAC key
        assertEquals(backend.lastNonce(), granted.getNonce())
        val hmac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(ByteArray(32) { 9 }, "HmacSHA256")) }
        // Both sides first decode the nonce with ByteEncoding, so the comparison is over raw bytes
        // rather than the encoded string.
        assertArrayEquals(hmac.doFinal(ByteEncoding.decode(granted.getNonce())), store.sign(ByteEncoding.decode(granted.getNonce())))

        // A string not built from the store is refused as unauthorized, which is distinct from the
        // forbidden status for a known but unregistered token.
        val refused = GraphQLResultFetcher(repository(), "bm90IGEgdG9rZW4=").fetch()
        assertEquals(StatusCode.GRAPHQL_UNAUTHORIZED, refused.getStatusCode())

        // With the backend stopped the request cannot connect. The fetcher returns a result with
        // GRAPHQL_NETWORK_ERROR instead of throwing.
        backend.stop()
        assertEquals(StatusCode.GRAPHQL_NETWORK_ERROR, GraphQLResultFetcher(repository(), "x").fetch().getStatusCode())
    }
}

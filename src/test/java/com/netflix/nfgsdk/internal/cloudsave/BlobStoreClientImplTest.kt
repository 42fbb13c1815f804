package com.netflix.nfgsdk.internal.cloudsave

import android.content.Context
import android.net.NetworkCapabilities
import app.graphql3.ApolloGraphQLRepository
import backend.StandInBackend
import backend.awaitCallback
import backend.idleUntil
import backend.networkBack
import backend.setNetworkCapabilities
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.status.DefaultConnectivityInfo
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventReporter
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A player blob round-trips through the blob store API to the backend and back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportOpenHelperFactory::class], instrumentedPackages = ["net.zetetic.database.sqlcipher"])
class BlobStoreClientImplTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = StandInBackend.start(0)
    /**
     * The user agent proxy returns this for getCurrentProfileGuid on each call, so setting it to
     * null mid-test makes every later client call see no profile.
     */
    private var profileGuid: String? = "profile-1"

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before the client below is built.
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    /**
     * Builds a JDK dynamic proxy for interface T that answers every call by method name alone and
     * ignores the arguments. T must be an interface, and the answer must fit the method's return
     * type or the call fails at runtime.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A real repository aimed at the backend; a null dispatcher leaves the choice of dispatcher to
     * the client provider.
     */
    private val repository = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        override val endpoint = backend.graphQlUrl()
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)

    /**
     * Any method besides these two throws with its own name, so a new user agent call made by the
     * client shows up at once as an UnsupportedOperationException naming that method.
     */
    private val userAgent = proxy<UserAgent> { name ->
        when (name) {
            "getGraphQLRepository" -> repository
            "getCurrentProfileGuid" -> profileGuid
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * services returns a nested proxy whose getService hands back the same user agent, whatever
     * class is asked for.
     */
    private val platform = proxy<NetflixPlatform> { name ->
        when (name) {
            "fetchStatus" -> StatusConstants.OK
            "services" -> proxy<PlatformServices> { if (it == "getService") userAgent else throw UnsupportedOperationException(it) }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * Declared last, so the repository and the proxies it reaches through platform already exist
     * when it is built.
     */
    private val client = BlobStoreClientImpl(
        CloudSaveEventReporter(DefaultClLogger(), null), GameAppContext.getInstance(app), platform, DefaultConnectivityInfo(app),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun aBlobRoundTripsAndEmptyBlobsOrNoProfileAreRefused() {
        // Internet plus validated is the fully online state that both tests start from or return
        // to.
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val saved = awaitCallback { client.writePlayerBlob("save1", blob(byteArrayOf(1, 2, 3)), it) }
        assertEquals(null, saved.error)
        assertEquals(listOf("save1"), awaitCallback { client.getPlayerBlobs(it) }.data)
        assertEquals(listOf<Byte>(1, 2, 3), awaitCallback { client.readPlayerBlob("save1", it) }.data!!.blob.blob!!.toList())

        // An empty byte array is refused with code -1005. Clearing profileGuid then makes even a
        // read of an existing slot fail with -3.
        assertEquals(-1005, awaitCallback { client.writePlayerBlob("save2", blob(ByteArray(0)), it) }.error?.code)
        profileGuid = null
        assertEquals(-3, awaitCallback { client.readPlayerBlob("save1", it) }.error?.code)
    }

    @Test
    fun aSaveMadeOfflineReachesTheBackendOnceTheNetworkIsBack() {
        // A profile distinct from the first test's.
        profileGuid = "profile-2"
        // Internet without validated: the write still reports no error, yet the backend holds
        // nothing for the slot afterwards.
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertEquals(null, awaitCallback { client.writePlayerBlob("offline1", blob(byteArrayOf(4, 5)), it) }.error)
        assertEquals(null, backend.slotData("offline1"))
        networkBack()
        // Polls until the upload triggered by networkBack lands on the backend.
        idleUntil { backend.slotData("offline1") != null }
        // The backend keeps slot data as Base64: the bytes 4, 5 encode to BAU=.
        assertEquals("BAU=", backend.slotData("offline1"))
        assertEquals(listOf<Byte>(4, 5), awaitCallback { client.readPlayerBlob("offline1", it) }.data!!.blob.blob!!.toList())
    }

    /**
     * Wraps the given array as is; an empty array is what the -1005 check above exercises.
     */
    private fun blob(bytes: ByteArray) = object : BlobContainer {
        override val blob: ByteArray = bytes
    }


}

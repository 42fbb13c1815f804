package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import android.net.NetworkCapabilities
import app.graphql3.ApolloGraphQLRepository
import backend.StandInBackend
import backend.awaitCallback
import backend.setNetworkCapabilities
import client.ApolloClientProvider
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.games.NetflixResult
import com.netflix.games.status.DefaultConnectivityInfo
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManagerImpl
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.lang.reflect.Proxy
import java.util.Base64
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Cloud-save slots through the request queue, the slot database and the backend's slot operations. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportOpenHelperFactory::class], instrumentedPackages = ["net.zetetic.database.sqlcipher"])
class BlobRequestQueueTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = StandInBackend.start(0)

    init {
        // Runs before the queue below is built, since initializers run in declaration order.
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    /**
     * Every logger call is answered with null, so logging has no effect on the tests.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CloudSaveLogger::class.java)) { _, _, _ -> null } as CloudSaveLogger

    private val repository = ApolloGraphQLRepository(ApolloClientProvider(object : GraphQlSettings {
        override val endpoint = backend.graphQlUrl()
        override val dispatcher: CoroutineDispatcher? = null
        override fun getHttpEngine(): HttpEngine = DefaultHttpEngine()
    }), null)

    /**
     * The queue gets only the GraphQL repository from the user agent; any other call throws with
     * the method's name.
     */
    private val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        if (method.name == "getGraphQLRepository") repository else throw UnsupportedOperationException(method.name)
    } as UserAgent

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the queue's other work.
     * initialize is applied at construction, so the user agent and database are in place before
     * any test calls the queue.
     */
    private val queue = BlobRequestQueue(logger, app, DefaultConnectivityInfo(app), Dispatchers.IO + SupervisorJob())
        .apply { initialize(userAgent, DatabaseManagerImpl(app, logger)) }

    @After
    fun stop() = backend.stop()

    @Test
    fun aSlotIsSavedReadListedConflictedResolvedAndDeleted() {
        // Fully online: the write below goes straight to the backend.
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertNull(awaitCallback { queue.writePlayerBlob("r1", PLAYER, "slot1", base64("level 1"), it) }.error)
        // The backend stores exactly the Base64 text the queue was given.
        assertEquals(base64("level 1"), backend.slotData("slot1"))
        assertEquals("level 1", text(awaitCallback { queue.readPlayerBlob("r2", PLAYER, "slot1", it) }))
        assertEquals(listOf("slot1"), awaitCallback { queue.getPlayerBlobs("r3", PLAYER, it) }.data)

        // Another device saved meanwhile: this save conflicts, and the read shows both copies.
        backend.saveFromAnotherDevice("slot1", base64("level 5"))
        // The backend now holds another device's save, so this write is refused with SLOT_CONFLICT
        // instead of overwriting it.
        val refused = awaitCallback { queue.writePlayerBlob("r4", PLAYER, "slot1", base64("level 2"), it) }
        assertEquals(CloudSaveStatus.SLOT_CONFLICT.code(), refused.error?.code)
        val conflict = awaitCallback { queue.readPlayerBlob("r5", PLAYER, "slot1", it) }.data?.conflict!!
        // After a conflict the read returns both copies, not a single blob: local is the refused
        // write, remote is the other device's.
        assertEquals("level 2" to "level 5", String(conflict.local.blob!!) to String(conflict.remote.blob!!))

        // KEEP_LOCAL uploads the local copy while online, so the backend now holds level 2.
        assertNull(awaitCallback<Unit> { queue.resolveConflict("r6", PLAYER, "slot1", ConflictResolution.KEEP_LOCAL, it) }.error)
        assertEquals(base64("level 2"), backend.slotData("slot1"))
        assertEquals("level 2", text(awaitCallback { queue.readPlayerBlob("r7", PLAYER, "slot1", it) }))

        // The delete clears the slot on the backend, and the listing after it comes back empty.
        assertNull(awaitCallback { queue.deletePlayerBlob("r8", PLAYER, "slot1", it) }.error)
        assertNull(backend.slotData("slot1"))
        assertEquals(emptyList<String>(), awaitCallback { queue.getPlayerBlobs("r9", PLAYER, it) }.data)
    }

    @Test
    fun aSaveMadeOfflineIsKeptHereAndUploadedWhenFlushed() {
        // No capabilities at all: the queue treats the network as unavailable.
        setNetworkCapabilities()
        // The offline write succeeds locally, and the backend still has no slot2.
        assertNull(awaitCallback { queue.writePlayerBlob("r1", PLAYER, "slot2", base64("offline"), it) }.error)
        assertNull(backend.slotData("slot2"))
        assertEquals("offline", text(awaitCallback { queue.readPlayerBlob("r2", PLAYER, "slot2", it) }))
        assertEquals(listOf("slot2"), awaitCallback { queue.getPlayerBlobs("r3", PLAYER, it) }.data)
        // Offline a delete needs the backend, and a slot never read has no copy here.
        assertEquals(CloudSaveStatus.NETWORK.code(), awaitCallback { queue.deletePlayerBlob("r4", PLAYER, "slot2", it) }.error?.code)
        // slot3 has no local row, so the read cannot be served here and fails with NETWORK.
        assertEquals(CloudSaveStatus.NETWORK.code(), awaitCallback { queue.readPlayerBlob("r5", PLAYER, "slot3", it) }.error?.code)

        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // flush returns a job; the loop polls isCompleted so the backend check runs only after the
        // upload has finished.
        val flush = queue.flush()
        while (!flush.isCompleted) Thread.sleep(10)
        assertEquals(base64("offline"), backend.slotData("slot2"))
        // Online again, the read of slot3 reaches the backend, which has no such slot, so the
        // error turns from NETWORK to BLOB_NAME_NOT_FOUND.
        assertEquals(CloudSaveStatus.BLOB_NAME_NOT_FOUND.code(), awaitCallback { queue.readPlayerBlob("r6", PLAYER, "slot3", it) }.error?.code)
    }

    @Test
    fun aConflictKeptLocalOfflineReadsAsTheLocalCopyAndIsUploadedWhenFlushed() {
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertNull(awaitCallback { queue.writePlayerBlob("r1", PLAYER, "slot4", base64("level 1"), it) }.error)
        backend.saveFromAnotherDevice("slot4", base64("level 5"))
        assertEquals(CloudSaveStatus.SLOT_CONFLICT.code(), awaitCallback { queue.writePlayerBlob("r2", PLAYER, "slot4", base64("level 2"), it) }.error?.code)

        // Going offline before resolving makes KEEP_LOCAL a local step that waits for a flush.
        setNetworkCapabilities()
        assertNull(awaitCallback<Unit> { queue.resolveConflict("r3", PLAYER, "slot4", ConflictResolution.KEEP_LOCAL, it) }.error)
        // The resolved slot reads as the local copy even though the backend still holds level 5.
        assertEquals("level 2", text(awaitCallback { queue.readPlayerBlob("r4", PLAYER, "slot4", it) }))

        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The flush carries the kept local copy over the remote one.
        val flush = queue.flush()
        while (!flush.isCompleted) Thread.sleep(10)
        assertEquals(base64("level 2"), backend.slotData("slot4"))
    }



    private companion object {
        /**
         * Every call in these tests uses this one profile.
         */
        const val PLAYER = "profile-1"

        /**
         * Encodes the UTF-8 bytes of text, so "level 1" becomes the same Base64 string the backend
         * reports in slotData.
         */
        fun base64(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray())

        /**
         * Turns a successful read back into text; it throws if the result carries an error or no
         * blob.
         */
        fun text(result: NetflixResult<ReadPlayerBlobResult>): String = String(result.data!!.blob.blob!!)
    }
}

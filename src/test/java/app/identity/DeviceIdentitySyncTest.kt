package app.identity

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.drm.DrmErrorListener
import app.drm.DrmSessionRegistry
import app.drm2.ShadowWidevineMediaDrm
import app.drm2.WidevineProvisioner
import app.msl.session.AgentRegistry2Holder
import backend.await
import backend.testClientContext
import com.google.gson.Gson
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.annotation.Config
import request.RequestConfig

@RunWith(RobolectricTestRunner::class)
class DeviceIdentitySyncTest {
    /** Another game's share of the cross-app store: keeps what is written to it, and answers what it [shared]. */
    class OtherGameStore : ContentProvider() {
        val written = HashMap<String, String>()
        override fun onCreate() = true
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            values?.keySet()?.forEach { written[it] = values.getAsString(it) }
            return 1
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? =
            projection?.singleOrNull()?.let(shared::get)?.let { blob -> MatrixCursor(projection).apply { addRow(arrayOf(blob)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        companion object {
            /** The blobs another game keeps in its store, by column; none until a test gives one. */
            val shared = HashMap<String, String>()
        }
    }

    /** The device's packages as the store looks them up: one other game shares its store (Robolectric lists no providers). */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    class OtherGameStores : ShadowApplicationPackageManager() {
        @Implementation
        override fun queryContentProviders(processName: String?, uid: Int, flags: Int): List<ProviderInfo> = listOf(info)

        companion object {
            val info = ProviderInfo().apply {
                authority = "com.other.game.ngpstore"
                readPermission = NgpStoreApi.PERMISSION
                packageName = "com.other.game"
                name = OtherGameStore::class.java.name
            }
        }
    }

    @Test
    @Config(shadows = [ShadowWidevineMediaDrm::class, OtherGameStores::class])
    fun theTokensOfAReplyBecomeTheDeviceIdAndAreSharedWithTheOtherGames() {
        val context = RuntimeEnvironment.getApplication()
        val store = Robolectric.buildContentProvider(OtherGameStore::class.java).create(OtherGameStores.info).get()
        DrmSessionRegistry.instance = null
        val clientContext = testClientContext()
        val provisioner = WidevineProvisioner(clientContext, emptyList(), DrmErrorListener(context, RequestConfig()), Dispatchers.IO)
        await { NetflixPlatformImpl(clientContext, listOf(provisioner), emptyList()).fetchStatus() }

        // The MSL client's settings hold the provisioning agent; a reply's header fields reach it
        // as DefaultResponseReader hands them on. The header names are hidden strings (read as blank).
        DeviceIdentitySync(AgentRegistry2Holder(provisioner)).applyTokenUpdates(mapOf("" to listOf("device", "-token")))

        assertEquals("device-token", provisioner.deviceId)
        val deadline = System.currentTimeMillis() + 5_000
        while (store.written.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val gson = Gson()
        val deviceId = gson.fromJson(store.written["ngpdeviceidstore"], NgpStoreApi.NgpDeviceIdStoreBlob::class.java)
        assertEquals("device-token", deviceId.deviceIdToken)
        assertEquals(context.packageName, deviceId.writer)
        // with a device id known, the same token goes to the SSO store too
        assertEquals("device-token", gson.fromJson(store.written["ngpssostore"], NgpStoreApi.NgpSsoStoreBlob::class.java).ssoToken)
    }
}

package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.netflix.mediaclient.service.user.LogoutStoreCallback
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.Executors

/**
 * The store shared by the Netflix games on a device: each game's content provider, protected by
 * the ngpstore permission, holds the SSO token, device id, shared sign-out and feature flags that
 * the others read and write.
 */
interface NgpStoreApi {
    fun readSsoStore(callback: ReadCallback<in NgpSsoStoreBlob>)
    fun writeSsoStore(blob: NgpSsoStoreBlob)
    fun readDeviceIdStore(callback: ReadCallback<in NgpDeviceIdStoreBlob>)
    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob)
    fun readDeviceIdMutex(callback: ReadCallback<in Boolean>)
    fun readFeatureFlagsStore(callback: ReadCallback<in FeatureFlagsBlob>)
    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob)
    fun writeLogoutStore(blob: LogoutStoreBlob)

    /** Answers whether another game signed out of the shared account (a sign-out this app did not write). */
    fun readLogoutStore(callback: LogoutStoreCallback)

    /** Judges each provider's answer and receives the first valid one, or null when none is. */
    interface ReadCallback<T> {
        fun isResponseValid(result: T?): Boolean
        fun onNgpStoreReadDone(result: T?)
    }

    /** The read callback under the name some callers implement. */
    interface NgpStoreReadCallback<T> : ReadCallback<T>

    /** The content providers of the store on this device, looked up at each use. */
    class StoreSource(private val find: () -> List<Uri>) {
        val uris: List<Uri>
            get() = find()
    }

    class NgpSsoStoreBlob {
        var ssoToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null
    }

    class NgpDeviceIdStoreBlob {
        var deviceIdToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null
    }

    class LogoutStoreBlob {
        var sharedSignOutTime: Long = 0
        var creationTimeInMs: Long = 0
        var writer: String? = null
        var accountGuid: String? = null
    }

    class FeatureFlagsBlob {
        var flags: MutableList<ProfileFeatureFlags?>? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null
    }

    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false

        override fun toString(): String = "ProfileFeatureFlags($profileGuid, $autoHandleToolTipShown)"
    }

    companion object {
        const val PERMISSION = "com.netflix.nfgsdk.permission.ngpstore"

        /** The store over every provider on the device that the ngpstore permission guards. */
        @JvmStatic
        fun createNgpStoreApi(context: PlatformClientContext, owner: Any?): NgpStoreApi =
            create(context.context, context.gson)

        private fun create(context: Context, gson: Gson): NgpStoreApi {
            val source = StoreSource {
                context.packageManager.queryContentProviders(null, 0, 0).orEmpty()
                    .filter { it.readPermission == PERMISSION && it.authority != null }
                    .map { Uri.parse("content://" + it.authority) }
            }
            val storeContext = StoreContext(context.applicationContext ?: context, gson, Executors.newSingleThreadExecutor(), source)
            return NgpStoreApiImpl(storeContext, source)
        }
    }
}

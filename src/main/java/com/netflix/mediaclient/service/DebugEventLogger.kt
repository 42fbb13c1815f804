/*
 * Builds JSON diagnostic events and hands them to the Logger, flushing after each one. Device id
 * store, device model and user state sit in process-wide mutable fields filled beforehand through
 * the setters. logInit reads whatever was set at that moment, so values set later appear only in
 * later init events. Both log methods swallow any exception, so logging never disturbs the caller.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PackageInfoUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

/**
 * Utility class to log diagnostic events.
 */
object DebugEventLogger {
    /**
     * Serialized with Gson into the init event only when non-null; a null leaves the key out, as
     * with the model and user state below.
     */
    private var deviceIdStore: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    private var deviceModel: String? = null
    private var userState: String? = null

    @JvmStatic
    fun setDeviceIdStore(deviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        deviceIdStore = deviceIdStoreBlob
    }

    @JvmStatic
    fun setDeviceModel(deviceModelStr: String?) {
        deviceModel = deviceModelStr
    }

    @JvmStatic
    fun setUserState(userStateStr: String?) {
        userState = userStateStr
    }

    /**
     * Logs a status event to signal the initialization of the service.
     */
    @JvmStatic
    fun logInit(context: Context, status: Status) {
        try {
            val data = JSONObject()
            data.put("type", DebugEventType.SdkInit.type)

            deviceIdStore?.let { idStore ->
                data.put("deviceIdStore", GsonProvider.gson().toJson(idStore))
            }

            // A fixed version string sent with every init event.
            data.put("ngpUserVer", "1.11.0+4.ba7ef4ba")

            deviceModel?.let { deviceModelStr ->
                data.put("devmod", deviceModelStr)
            }

            data.put("packageName", context.packageName)

            data.put("fingerPrint", Build.FINGERPRINT)

            data.put("android_api_level", Build.VERSION.SDK_INT)

            data.put("firstInstallTime", PackageInfoUtils.firstInstallTime(context))
            data.put("upgradeTime", PackageInfoUtils.lastUpdateTime(context))

            // Only the numeric code of the status is sent, not the whole status object.
            data.put("statusCode", status.statusCode.value)

            userState?.let { userStateStr ->
                data.put("userState", userStateStr)
            }

            Logger.logEvent(DebugEvent(data))

            Logger.flush()
        } catch (e: Exception) {
            // failures to log are ignored
        }
    }

    @JvmStatic
    fun logLogout(reason: String) {
        // Carries only the event type and the given reason; none of the stored fields set through
        // the setters are included.
        try {
            val data = JSONObject()
            data.put("type", DebugEventType.Logout.type)

            data.put("reason", reason)

            Logger.logEvent(DebugEvent(data))

            Logger.flush()
        } catch (e: Exception) {
            // failures to log are ignored
        }
    }

}

/*
 * Builds JSON debug events and sends them through the Logger, flushing after each one. The JSON
 * key names and fixed values live in private fields filled by initStrings, which runs when the
 * object is first used, so they are set before either log method reads them. The device id,
 * session id and store blob are set from outside and, while null, are left out of status events.
 * Any Exception thrown while building or logging is caught and the event is dropped.
 */
package app.agent

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.AppVersionInfo
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

object DebugEventLogger {
    private var deviceIdValueKey: String? = null
    private var contextParamName: String? = null
    private var sessionIdKey: String? = null
    private var deviceId: String? = null
    private var deviceIdKey: String? = null
    /**
     * Serialized with Gson into a JSON string when present, rather than nested as a JSON object.
     */
    var deviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    private var deviceModelKey: String? = null
    private var eventKey: String? = null
    private var eventNameValue: String? = null
    private var fingerprintKey: String? = null
    private var mediaKey: String? = null
    private var messageParamName: String? = null
    private var messageValue: String? = null
    private var packageNameKey: String? = null
    private var sdkVersionKey: String? = null
    var sessionId: String? = null
    private var sourceValue: String? = null
    private var statusCodeKey: String? = null
    private var statusParamName: String? = null
    private var storeBlobKey: String? = null

    init {
        initStrings(false)
    }

    fun logStatusEvent(context: Context, status: Status) {
        try {
            val jsonObj = JSONObject()

            // JSONObject.put with a null name throws, which the catch below turns into a silently
            // dropped event.
            jsonObj.put(eventKey, eventNameValue)
            deviceIdStoreBlob?.let {
                jsonObj.put(storeBlobKey, GsonProvider.gson().toJson(it))
            }
            jsonObj.put(mediaKey, sourceValue)
            deviceId?.let { jsonObj.put(deviceIdValueKey, it) }
            jsonObj.put(packageNameKey, context.packageName)
            jsonObj.put(fingerprintKey, Build.FINGERPRINT)
            jsonObj.put(sdkVersionKey, Build.VERSION.SDK_INT)
            // The app's first-install and last-update times come from AppVersionInfo and go under
            // deviceIdKey and deviceModelKey.
            jsonObj.put(deviceIdKey, AppVersionInfo.firstInstallTime(context))
            jsonObj.put(deviceModelKey, AppVersionInfo.lastUpdateTime(context))
            jsonObj.put(statusCodeKey, status.statusCode.value)
            sessionId?.let { jsonObj.put(sessionIdKey, it) }

            Logger.logEvent(DebugEvent(jsonObj))
            // Flushes after every event rather than in batches.
            Logger.flush()
        } catch (e: Exception) {
            // Ignore logging exceptions
        }
    }

    fun logMessageEvent(message: String) {
        try {
            val jsonObj = JSONObject()
            jsonObj.put(eventKey, messageValue)
            jsonObj.put(messageParamName, message)
            val event = DebugEvent(jsonObj)
            Logger.logEvent(event)
            Logger.flush()
        } catch (e: Exception) {
            // Ignore logging exceptions
        }
    }

    fun setDeviceId(b: String?) {
        deviceId = b
    }

    fun initStrings(isObfuscated: Boolean) {
        // A true flag runs the false pass first; both paths end by assigning the same fields
        // below.
        if (isObfuscated) {
            initStrings(false)
        }
        deviceIdValueKey = AgentRegistry.decode("")
        deviceModelKey = AgentRegistry.decode("")
        sdkVersionKey = AgentRegistry.decode("")
        eventNameValue = AgentRegistry.decode("")
        messageParamName = AgentRegistry.decode("")
        packageNameKey = AgentRegistry.decode("")
        storeBlobKey = AgentRegistry.decode("")
        mediaKey = AgentRegistry.decode("")
        messageValue = AgentRegistry.decode("")
        statusParamName = AgentRegistry.decode("")
        statusCodeKey = AgentRegistry.decode("")
        contextParamName = AgentRegistry.decode("")
        eventKey = AgentRegistry.decode("")
        sessionIdKey = AgentRegistry.decode("")
        fingerprintKey = AgentRegistry.decode("")
        deviceIdKey = AgentRegistry.decode("")
        sourceValue = AgentRegistry.decode("")
    }
}

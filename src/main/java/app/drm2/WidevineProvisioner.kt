/*
 * Provisions Widevine DRM for an agent and builds the ESN data that getSession returns. onInit
 * reads a stored support flag, deletes it and launches provisioning on the agent's coroutine
 * context. provisionDrm suspends until DrmSessionRegistry reports back or the scheme is rejected.
 * fetchDeviceIdFromStore reads a device id from the NgpStore when none is known and no SSO token
 * is present, then calls initMediaDrm. initMediaDrm is what sets drmSession, so getSession works
 * only after it has succeeded. Failures are turned into StatusConstants values and reported to
 * eventListener.
 */
package app.drm2

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.SystemClock
import app.account.AccountService
import app.account.AccountSessionState as AccountSession
import app.account.AccountStore
import app.agent.AgentManager
import app.agent.BaseAgent
import app.drm.DrmErrorListener
import app.drm.DrmSessionRegistry
import app.drm.WidevineSession
import app.esn.EsnGenerator
import app.esn.EsnProvider
import app.graphql2.BooleanResult
import app.status.AgentStatusOk
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.util.DeviceCapabilities as DeviceUtils
import com.netflix.mediaclient.util.InitUtils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WidevineProvisioner(
    context: PlatformClientContext,
    services: List<String>,
    private val eventListener: DrmErrorListener,
    override val coroutineContext: CoroutineContext
) : BaseAgent(context, services), DrmProvisioner {

    private var drmSupported = false
    /**
     * A lateinit property, so getSession throws UninitializedPropertyAccessException until
     * initMediaDrm has assigned it.
     */
    private lateinit var drmSession: EsnGenerator
    private var drmReady = false
    /**
     * Stays null until fetchDeviceIdWithTimeout stores the result of the store read; once it is
     * set, fetchDeviceIdFromStore skips the lookup.
     */
    internal var deviceId: String? = null

    init {
        // Property initializers and init blocks run in declaration order, so this runs before
        // mediaDrmWrapper is created.
        InitUtils.ensureInitialized()
    }

    private val mediaDrmWrapper = WidevineSession()

    init {
        Log.infoFormat(decryptString(""), decryptString(""), arrayOf<Any?>(decryptString("")))
    }

    /**
     * Lazy, so the service locator's store is not looked up until the first device-id read.
     */
    internal val storeLazy = lazy {
        getStore(this)
    }

    private val serviceName = decryptString("")

    private val logPrefix = decryptString("")

    override val agentName: String get() {
        return serviceName
    }

    override fun onInit() {
        // The stored flag is read and then removed below, so it affects only this initialization
        // unless it is written again.
        drmSupported = PreferenceStore.readBoolean(context, decryptString(""))
        val message = StringBuilder(decryptString(""))
        message.append(drmSupported)
        Log.debug(decryptString(""), message.toString())
        drmReady = drmSupported
        PreferenceStore.remove(context, decryptString(""))
        // Starts on this agent's coroutineContext, so onInit returns without waiting for
        // provisioning to finish.
        launch(block = ProvisionLaunchBlock(this))
    }

    suspend fun provisionDrm(): AgentStatusOk {
        // The continuation is resumed either by DrmProvisionCallback or by the catch below. It
        // must be resumed exactly once, because a second resume throws IllegalStateException.
        // Exceptions other than UnsupportedSchemeException leave the block and reach the caller.
        return suspendCoroutine { continuation ->
            try {
                Log.debug(decryptString(""), decryptString(""))
                val startTime = System.currentTimeMillis()
                clientContext.getContext()
                DrmSessionRegistry.initialize(
                    (getServiceLocator() as AgentManager).getActivityCallbacks(),
                    this,
                    eventListener,
                    DrmProvisionCallback(startTime, continuation, this)
                )
            } catch (e: UnsupportedSchemeException) {
                Log.errorFormatWithThrowable(decryptString(""), e, decryptString(""), arrayOf<Any?>())
                // The !! throws NullPointerException if the constant is null.
                val status = StatusConstants.SESSION_UNSUPPORTED_SCHEME!!
                reportDrmError(status, decryptString(""), e)
                continuation.resume(status)
            }
        }
    }

    fun reportDrmError(status: Status, serviceName: String?, cause: Throwable?) {
        // The status code's name and its numeric value, as text, go into ErrorDetails together
        // with the stack text of the cause and serviceName wrapped as a one-element array.
        Logger.logEvent(ErrorOccurred(null, ErrorType.drm, ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), false, Log.getStackTraceText(cause), arrayOf(serviceName)), null))
    }

    override fun getSession(): EsnGenerator {
        return drmSession
    }

    suspend fun fetchDeviceIdWithTimeout() {
        Log.debug(decryptString(""), decryptString(""))
        // Waits at most 5000 ms. withTimeoutOrNull gives null on timeout, so a timeout and a false
        // result both log as false.
        val result = withTimeoutOrNull(5000L, TimeoutProvisionBlock(this))
        val builder = decryptString("") + (result == true)
        Log.debug(decryptString(""), builder)
        val callTime = System.currentTimeMillis()
        // This store read is outside the timeout above. It suspends until DeviceIdCallback resumes
        // it, and the resumed value becomes deviceId.
        deviceId = suspendCoroutine {
                val callback = DeviceIdCallback(callTime, this, it)
                storeLazy.value.readDeviceIdStore(ReadDeviceIdCallback(callback))
            
        }
    }

   suspend fun fetchDeviceIdFromStore(): AgentStatusOk {
    // The whole SSO check and store read are skipped once a device id is known.
    if (deviceId == null) {
        val manager = getServiceLocator() as AgentManager
        val accountSvc = manager.findAgent(AccountService::class.java) as AccountService?
        var hasSsoToken = false
        if (accountSvc != null) {
            // These casts throw ClassCastException if the agent is not an AccountSession or the
            // store value is not an AccountStore.
            val account = accountSvc as AccountSession
            val store = account.accountStore.value as AccountStore
            val tokenObj: BooleanResult? = store.getSsoState().getSsoTokenResult()
            if (tokenObj != null) {
                // Only an explicit true counts; a null or false value leaves hasSsoToken false and
                // triggers the store read.
                hasSsoToken = (tokenObj.getValue() == true)
            }
        }

        // Without a known SSO token the device id is read from the shared store
        if (!hasSsoToken) {
            Log.info(decryptString(""), logPrefix + decryptString(""))
            fetchDeviceIdWithTimeout()
        }
    }
    // Runs on every path, whether or not a device id was fetched.
    return initMediaDrm()
}

    fun initMediaDrm(): AgentStatusOk {
        try {
            // elapsedRealtime is monotonic, so the logged duration is not affected by wall-clock
            // changes.
            val startTime = SystemClock.elapsedRealtime()
            val session = EsnProvider(clientContext.getContext(), getDeviceClass(), mediaDrmWrapper)
            drmSession = session.buildEsnData()
            Log.debugFormat(decryptString(""), decryptString(""), (SystemClock.elapsedRealtime() - startTime))
            return StatusConstants.OK
        } catch (e: MediaDrm.MediaDrmStateException) {
            Log.errorFormatWithThrowable(decryptString(""), e, decryptString(""), arrayOf<Any?>())
            eventListener.onDrmError(StatusCode.MEDIA_DRM_STATE_ERROR, e)
            return StatusConstants.MEDIA_DRM_STATE_ERROR
        } catch (e: Throwable) {
            // Any other failure, including Errors, maps to ESN_CREATION_FAILED and leaves
            // drmSession unassigned.
            eventListener.onDrmError(StatusCode.DRM_FAILURE, e)
            return StatusConstants.ESN_CREATION_FAILED
        }
    }

   // Device class code handed to the ESN provider
   fun getDeviceClass(): Int {
    val ctx = clientContext.getContext()
    // The first check that matches wins: a device that is both automotive and mobile gets 7. A
    // device that matches none gets 2.
    return when {
        DeviceUtils.isAutomotive(ctx) -> 7
        DeviceUtils.isMobile(ctx) -> 5
        DeviceUtils.isSmartDisplay(ctx) -> 6
        DeviceUtils.isStreaming(ctx) -> 8
        DeviceUtils.isTablet(ctx) -> 3
        else -> 2
    }
}

    fun provisionMediaDrm(): AgentStatusOk {
        try {
            val elapsed = SystemClock.elapsedRealtime()
            // Each specific catch precedes the Throwable catch. For WidevineNotSupported and
            // WidevinePluginBadState the listener gets a null cause, and the exception appears
            // only in the log.
            mediaDrmWrapper.readDrmProperties()
            Log.debugFormat(decryptString(""), decryptString(""), SystemClock.elapsedRealtime() - elapsed)
            return StatusConstants.OK
        } catch (unsupportedSchemeException: UnsupportedSchemeException) {
            Log.errorFormatWithThrowable(decryptString(""), unsupportedSchemeException, decryptString(""), arrayOf<Any?>())
            eventListener.onDrmError(StatusCode.DRM_UNSUPPORTED_SCHEME, unsupportedSchemeException)
            return StatusConstants.UNSUPPORTED_SCHEME
        } catch (exception: WidevineNotSupportedException) {
            Log.errorFormat(decryptString(""), decryptString(""), arrayOf<Any?>(exception))
            eventListener.onDrmError(StatusCode.WIDEVINE_NOT_SUPPORTED, null)
            return StatusConstants.WIDEVINE_NOT_SUPPORTED
        } catch (exception2: WidevinePluginBadStateException) {
            Log.errorFormat(decryptString(""), decryptString(""), arrayOf<Any?>(exception2))
            eventListener.onDrmError(StatusCode.WIDEVINE_PLUGIN_BAD_STATE, null)
            return StatusConstants.WIDEVINE_PLUGIN_BAD_STATE
        } catch (illegalStateException: IllegalStateException) {
            Log.errorFormatWithThrowable(decryptString(""), illegalStateException, decryptString(""), arrayOf<Any?>())
            eventListener.onDrmError(StatusCode.MEDIA_DRM_STATE_ERROR, illegalStateException)
            return StatusConstants.MEDIA_DRM_STATE_ERROR
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(decryptString(""), e, decryptString(""), arrayOf<Any?>())
            eventListener.onDrmError(StatusCode.DRM_FAILURE, e)
            return StatusConstants.PROVISIONING_FAILED
        }
    }

    companion object {

        @JvmField
        val INITIAL_STATE = 0

        /**
         * Filled on the first decryptString call and reused by every later call.
         */
        @JvmField
        var keyTable: CharArray? = null

        fun getStore(app: WidevineProvisioner): NgpStoreApi {
            return (app.getServiceLocator() as AgentManager).storeApi
        }

        @JvmStatic
        fun decryptString(s: String): String {
            // The key stream is built once and shared by all callers
            if (keyTable == null) {
                // Each entry comes from the running recurrence on seed, reduced modulo 63, so
                // every entry lies in 0 to 62.
                val table = CharArray(32767)
                keyTable = table
                var seed = 3
                for (i in 0 until 32767) {
                    seed = (seed + (seed xor i) + 54) % 63
                    table[i] = seed.toChar()
                }
            }
            val table = keyTable!!
            val decoded = CharArray(s.length)
            val chars = s.toCharArray()
            // Each character is XORed with the table entry at the same index, so decoding the
            // output again restores the input. Input longer than 32767 characters throws
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until s.length) {
                decoded[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }
    }
}

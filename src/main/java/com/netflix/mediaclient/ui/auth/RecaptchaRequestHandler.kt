/*
 * Obtains a reCAPTCHA token for an activity and reports the outcome once to a callback. execute
 * checks the device's Play services, then asks the UserAgent service for a login configuration.
 * handleLoginConfig reads the site key and timeout from that configuration, arms a timeout on the
 * main handler and initializes the reCAPTCHA client. onHandleReady then runs the action, and every
 * outcome ends in handleSuccess or handleFailure. Both of those cancel the timeout, post the
 * response to pendingCaller on the main handler and clear it, so at most one response reaches the
 * caller.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlin.jvm.internal.Ref
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

/**
 * The receiver is copied from caller into pendingCaller at construction, so reassigning caller
 * afterwards does not change who receives the response.
 */
class RecaptchaRequestHandler(
    val activity: ComponentActivity,
    var caller: RecaptchaManager.RecaptchaResponseCallback
) : LifecycleObserver {
    /**
     * Posted with a delay from handleLoginConfig and reports RECAPTCHA_TIMEOUT with the configured
     * timeout as the elapsed time. A token that arrives later finds pendingCaller null, so its
     * posted callback does nothing.
     */
    inner class TimeoutRunnable(val timeout: Int) : Runnable {
        override fun run() = handleFailure(StatusError(StatusCode.RECAPTCHA_TIMEOUT), timeout)
    }

    /**
     * Kept so that handleSuccess and handleFailure can remove the pending timeout; it stays null
     * until a site key has been found.
     */
    private var timeoutRunnable: TimeoutRunnable? = null
    /**
     * Set only after init succeeds; onDestroy reads it to close the handle.
     */
    private var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Cleared by the first handleSuccess or handleFailure, which is what limits delivery to one
     * response.
     */
    private var pendingCaller: RecaptchaManager.RecaptchaResponseCallback? = caller

    /**
     * The configuration arrives asynchronously, so the activity is checked again before the client
     * is used.
     */
    private fun handleLoginConfig(data: NgpLoginConfigurationQuery.Data) {
        if (activity.isFinishing || activity.isDestroyed) {
            return handleFailure(StatusError(StatusCode.RECAPTCHA_ACTIVITY_FINISHING), -1)
        }

        // A null at any level of this chain leaves url null, which ends in
        // RECAPTCHA_SITE_KEY_MISSING.
        val container = data.ngpLoginConfiguration
        val config = container?.recaptchaConfiguration
        val url = config?.siteKey
        // Taken before init, so reported times cover both init and execute.
        val start = System.currentTimeMillis()

        // Regardless of what the server says, always wait between 1 and 3 seconds for a token
        val timeout = config?.timeoutMs?.coerceIn(1000..3000) ?: 3000
        // Worked timeout values: a server value of 500 becomes 1000, 5000 becomes 3000, and a
        // missing value gives 3000.
        if (url == null) {
            handleFailure(StatusError(StatusCode.RECAPTCHA_SITE_KEY_MISSING), -1)
        } else {
            // Armed before init so that the timeout covers both init and execute. An init failure
            // cancels it through handleFailure.
            TimeoutRunnable(timeout).let {
                timeoutRunnable = it
                HandlerUtils.mainHandler.postDelayed(it, timeout.toLong())
            }
            Log.d(TAG, decryptString("") + url)
            // init runs asynchronously; its success listener continues in onHandleReady.
            Recaptcha.getClient(activity).init(url)
                .addOnSuccessListener { onHandleReady(start, it) }
                .addOnFailureListener { onInitFailure(it) }
        }
    }

    /**
     * The handle is stored first so that onDestroy closes it even if execute later fails.
     */
    private fun onHandleReady(start: Long, handle: RecaptchaHandle) {
        recaptchaHandle = handle
        Log.d(TAG, decryptString(""))
        Recaptcha.getClient(activity)
            .execute(handle, RecaptchaAction(decryptString("")))
            .addOnSuccessListener { onTokenSuccess(start, it) }
            .addOnFailureListener { onExecuteFailure(start, it) }
    }

    private fun onTokenSuccess(start: Long, data: RecaptchaResultData) {
        Log.d(TAG, decryptString(""))
        handleSuccess(start, data)
    }

    private fun onInitFailure(e: Exception) = handleFailure(StatusError(StatusCode.RECAPTCHA_INIT_FAILED), -1)

    /**
     * Reports the milliseconds spent since the configuration was received.
     */
    private fun onExecuteFailure(start: Long, e: Exception) =
        handleFailure(
            StatusError(StatusCode.RECAPTCHA_EXECUTE_FAILED),
            (System.currentTimeMillis() - start).toInt()
        )

    /**
     * Public entry point. Any StatusCode with a negative value from canDoRecaptcha fails at once
     * with time -1; any other status continues to the configuration request.
     */
    fun execute() {
        val status = canDoRecaptcha(activity)
        Log.d(TAG, "${decryptString("")}$status")
        if (status.value < 0) {
            handleFailure(StatusError(status), -1)
        } else {
            (NetflixPlatformProvider.getNetflixPlatform()?.services()?.getService(UserAgent::class.java))?.run {
                getNgpLoginConfiguration("", object : UserAgent.NgpLoginConfigCallback {
                    override fun onLoginConfigSuccess(result: NgpLoginConfigurationQuery.Data) {
                        handleLoginConfig(result)
                    }

                    override fun onLoginConfigFail(res: Status) = handleFailure(res, -1)
                })
            } ?: handleFailure(StatusError(StatusCode.USER_AGENT_MISSING), -1)
        }
    }

    /**
     * Builds a response with the token, no error code, the elapsed time and StatusConstants.OK.
     */
    private fun handleSuccess(start: Long, resultData: RecaptchaResultData) {
        timeoutRunnable?.let { HandlerUtils.mainHandler.removeCallbacks(it) }

        val time = System.currentTimeMillis() - start
        val responseEvent = RecaptchaManager.RecaptchaResponse(
            resultData.tokenResult,
            null,
            time.toInt(),
            StatusConstants.OK
        )
        Log.d(TAG, "${decryptString("")}$pendingCaller $responseEvent")
        // The caller is moved into a holder before pendingCaller is cleared, so the posted lambda
        // still reaches it.
        val callerObject = Ref.ObjectRef<RecaptchaManager.RecaptchaResponseCallback>()
        callerObject.element = pendingCaller
        pendingCaller = null
        HandlerUtils.mainHandler.post {
            callerObject.element?.onRecaptchaResponse(responseEvent)
        }
    }

    /**
     * A time of -1 means no elapsed time was measured for this failure.
     */
    private fun handleFailure(statusError: Status, time: Int) {
        timeoutRunnable?.let { HandlerUtils.mainHandler.removeCallbacks(it) }

        val responseEvent = RecaptchaManager.RecaptchaResponse(
            null,
            statusError.statusCode.value.toString(),
            time,
            statusError
        )
        Log.d(TAG, "${decryptString("")}$pendingCaller $responseEvent")
        // Every failure, timeouts included, is logged as an identity ErrorOccurred event with the
        // status code's value and name.
        Logger.logEvent(
            ErrorOccurred(
                null, ErrorType.identity, ErrorDetails(
                    statusError.statusCode.value.toString(),
                    statusError.statusCode.name, null, null, null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        val callerObject = Ref.ObjectRef<RecaptchaManager.RecaptchaResponseCallback>()
        callerObject.element = pendingCaller
        pendingCaller = null
        HandlerUtils.mainHandler.post {
            callerObject.element?.onRecaptchaResponse(responseEvent)
        }
    }

    /**
     * Runs when the activity is destroyed. It closes the handle only if init succeeded.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d(TAG, "${decryptString("")}$recaptchaHandle")
        recaptchaHandle?.let { Recaptcha.getClient(activity).close(it) }
    }

    /**
     * Registers the handler with the activity's lifecycle at construction, so that onDestroy is
     * called without further setup.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        @JvmField
        val TAG: String = decryptString("")

        /**
         * Compared against the long version code of the package looked up in canDoRecaptcha.
         */
        const val MIN_RECAPTCHA_V3_VERSION = 20200525

        // Decodes an obfuscated string by XOR with a lazily generated key table
        @JvmStatic
        fun decryptString(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                // Each entry depends only on the previous value and the index, so the same table
                // is produced on every run.
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 80) % 63
                    table[i] = value.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }

        /**
         * Checks run in a fixed order: activity state, package lookup, minimum version, then Play
         * services availability. Each problem is returned as a StatusCode rather than thrown.
         */
        fun canDoRecaptcha(activity: Activity): StatusCode {
            if (activity.isFinishing || activity.isDestroyed) {
                return StatusCode.RECAPTCHA_ACTIVITY_FINISHING
            }

            try {
                val gmsPackage: PackageInfo =
                    activity.packageManager?.getPackageInfo(decryptString(""), 0)
                    ?: return StatusCode.RECAPTCHA_GMS_NOT_FOUND
                Log.d(
                    TAG,
                    "${decryptString("")}${PackageInfoCompat.getLongVersionCode(gmsPackage)}${decryptString("")}"
                )
                // For example, a version code of 20200524 returns RECAPTCHA_GMS_TOO_OLD, while
                // 20200525 passes this check.
                if (PackageInfoCompat.getLongVersionCode(gmsPackage) < MIN_RECAPTCHA_V3_VERSION) {
                    return StatusCode.RECAPTCHA_GMS_TOO_OLD
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return StatusCode.RECAPTCHA_GMS_NOT_FOUND
            }

            // Only SUCCESS and SERVICE_UPDATING get their own codes. Every other availability
            // result maps to RECAPTCHA_GMS_UNAVAILABLE.
            return when (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(activity)) {
                ConnectionResult.SUCCESS -> StatusCode.RECAPTCHA_GMS_AVAILABLE
                ConnectionResult.SERVICE_UPDATING -> StatusCode.RECAPTCHA_GMS_UPDATING
                else -> StatusCode.RECAPTCHA_GMS_UNAVAILABLE
            }
        }
    }
}

package com.netflix.mediaclient.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.R
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.impl.navigation.ActivityNavigationTracker

/**
 * Base of the SDK's screens. A screen launched with a session key hands [netflixActivityResult]
 * back to the flow waiting on that key when it finishes; while it is started its [uiScreen] is the
 * current navigation level of client logging, and its render is timed from creation until the
 * screen reports it drawn (endRender). Each one finishes when the app broadcasts
 * [FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY].
 */
abstract class NetflixActivity : AppCompatActivity() {

    abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName

    abstract val netflixActivityResult: NetflixActivityResult

    abstract val uiScreen: AppView

    /** The screen this one was opened from, when it tells. */
    open fun getOrigination(): AppView? = null

    /** What this screen's navigation level carries beside [uiScreen]; none unless a screen gives it. */
    open fun trackingInfo(): TrackingInfo? = null

    private var navigationLevelSession: Long? = null
    private var resultDelivered = false
    private val finishReceiver = FinishNetflixActivitiesReceiver(this)
    private val navigationTracker = ActivityNavigationTracker()

    val netflixActivitySessionKey: String?
        get() = intent?.getStringExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationTracker.start()
        ContextCompat.registerReceiver(
            this,
            finishReceiver,
            IntentFilter(FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
        navigationLevelSession = Logger.startSession(NavigationLevel(uiScreen, trackingInfo()))
    }

    override fun onStop() {
        Logger.endSession(navigationLevelSession)
        navigationLevelSession = null
        NetflixActivityStateManager.onNetflixActivityStop(this)
        super.onStop()
    }

    override fun onDestroy() {
        unregisterReceiver(finishReceiver)
        navigationTracker.end(RenderCompletionReason.Canceled)
        if (isFinishing) {
            deliverResult()
        }
        super.onDestroy()
    }

    /** Ends this screen's render session; later calls, and the cancel at destroy, do nothing. */
    fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
        navigationTracker.end(reason)
    }

    /** Finishes every SDK screen: the broadcast their finish receivers wait for, kept in this app. */
    fun sendFinishNetflixActivitiesBroadcast() {
        sendBroadcast(Intent(FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY).setPackage(packageName))
    }

    override fun finish() {
        deliverResult()
        super.finish()
    }

    private fun deliverResult() {
        if (!resultDelivered) {
            resultDelivered = true
            NetflixActivityResultHolder.setNetflixActivityResult(netflixActivitySessionKey, netflixActivityResult)
        }
    }

    /**
     * A dialog over this screen with a primary action and, when [secondaryLabel] is given, a second
     * one; [cancelable] lets back or a tap outside close it with no action.
     */
    fun displayServiceAgentDialog(
        title: String,
        message: String,
        primaryLabel: String,
        onPrimary: Runnable,
        secondaryLabel: String?,
        onSecondary: (() -> Unit)?,
        cancelable: Boolean,
    ): AlertDialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(primaryLabel) { _, _ -> onPrimary.run() }
        .apply { secondaryLabel?.let { setNegativeButton(it) { _, _ -> onSecondary?.invoke() } } }
        .setCancelable(cancelable)
        .show()

    fun displayServiceAgentDialog(title: String, message: String, primaryLabel: String, onPrimary: Runnable, cancelable: Boolean): AlertDialog =
        displayServiceAgentDialog(title, message, primaryLabel, onPrimary, null, null, cancelable)

    /** The dialog with an OK action. */
    fun displayServiceAgentDialog(title: String, message: String, onPrimary: Runnable, cancelable: Boolean): AlertDialog =
        displayServiceAgentDialog(title, message, getString(R.string.label_ok), onPrimary, cancelable)

    companion object {
        const val EXTRA_NETFLIX_ACTIVITY_SESSION_KEY = "netflixActivitySessionKey"

        /** Puts the key the launched screen reports its result under into its intent. */
        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, key: String?): Intent =
            intent.putExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY, key)
    }
}

package com.netflix.mediaclient.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel

/**
 * Base of the SDK's screens. A screen launched with a session key hands [netflixActivityResult]
 * back to the flow waiting on that key when it finishes; while it is started its [uiScreen] is the
 * current navigation level of client logging.
 */
abstract class NetflixActivity : AppCompatActivity() {

    abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName

    abstract val netflixActivityResult: NetflixActivityResult

    abstract val uiScreen: AppView

    private var navigationLevelSession: Long? = null
    private var resultDelivered = false

    val netflixActivitySessionKey: String?
        get() = intent?.getStringExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY)

    override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
        navigationLevelSession = Logger.startSession(NavigationLevel(uiScreen, null))
    }

    override fun onStop() {
        Logger.endSession(navigationLevelSession)
        navigationLevelSession = null
        NetflixActivityStateManager.onNetflixActivityStop(this)
        super.onStop()
    }

    override fun onDestroy() {
        if (isFinishing) {
            deliverResult()
        }
        super.onDestroy()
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

    companion object {
        const val EXTRA_NETFLIX_ACTIVITY_SESSION_KEY = "netflixActivitySessionKey"

        /** Puts the key the launched screen reports its result under into its intent. */
        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, key: String?): Intent =
            intent.putExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY, key)
    }
}

/*
 * Base activity that counts each screen toward shared UI visibility, closes itself on logout,
 * reports debounced network changes to subclasses, and offers Play Store redirects that can end
 * the process. onCreate gets the VisibilityCounterViewModel, whose creation increments
 * UiVisibilityManager's counter, then records the starting connectivity and registers a network
 * callback and a logout listener. onDestroy unregisters both. Network callbacks go through
 * handleNetworkChanged before reaching the overridable onNetworkChange. When no store intent can
 * be built, the store helpers fall back to killApp.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PlatformUtils
import com.netflix.mediaclient.util.ProcessUtils
import com.netflix.mediaclient.util.SystemBarColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base Activity with common SDK shell functionalities, such as:
 * - Checking player access
 * - Redirecting to the Play Store
 * - Notifying subclasses of network connectivity changes
 */
abstract class SdkBaseActivity : NetflixActivity() {
    /**
     * Finishes on every logout, whatever the reason.
     */
    private val userStatusListener = object : SimpleUserStatusListener() {
        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            finish()
        }
    }

    /**
     * Resolved once, on first access. It is null when the platform or the service is absent, so
     * each caller uses safe calls.
     */
    protected val userAgent: UserAgent? by lazy {
        loadUserAgent()
    }

    private fun loadUserAgent() : UserAgent? {
        return NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getService(UserAgent::class.java)
    }

    private lateinit var visibilityCounter: VisibilityCounterViewModel
    /**
     * Null until onCreate. It holds the last state that handleNetworkChanged accepted, so repeated
     * callbacks with the same state are ignored.
     */
    private var isConnected: Boolean? = null
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Only the most recent pending dispatch is kept. Each accepted change cancels and replaces it.
     */
    private var networkJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same instance across configuration changes, so rotation
        // does not change the visibility counter. The counter only decrements in onCleared, once
        // the activity is gone for good.
        visibilityCounter = ViewModelProvider(this)[VisibilityCounterViewModel::class.java]
        val cm = getSystemService(ConnectivityManager::class.java)!!
        isConnected = NetworkUtils.isConnected(this)
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {
                // A validated network dispatches after 1 second, and an unvalidated one after 3
                // seconds.
                val delayMillis = if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) 1000L else 3000L
                handleNetworkChanged(delayMillis)
            }
            override fun onLost(network: Network) {
                Log.i(TAG, "network-metric: SdkBaseActivity onLost")
                handleNetworkChanged(3000L)
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // The callback stays registered until onDestroy unregisters it with this same object.
        cm.registerNetworkCallback(request, networkCallback)

        // Draw under the system bars.
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.dark(SystemBarColors.navigationBarColor),
        )

        userAgent?.addListener(userStatusListener)
    }

    override fun onDestroy() {
        val cm = getSystemService(ConnectivityManager::class.java)!!
        cm.unregisterNetworkCallback(networkCallback)

        userAgent?.removeListener(userStatusListener)
        super.onDestroy()
    }

    /**
     * The activity finishes only for PLAYER_ACCESS_OK. Any other state leaves it open.
     */
    protected fun doCheckAuth() {
        val access = NetflixGames.getInstance().accessApi as AccessClientImpl

        // lifecycleScope cancels a check in flight when this activity is destroyed, including on
        // rotation. Any status other than PLAYER_ACCESS_OK leaves the activity
        // open.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                access.service.checkPlayerAccess()
            }

            if (result.state() == AccessState.PLAYER_ACCESS_OK) {
                finish()
            }
        }
    }

    /**
     * Opens the store page for this app's own package, which may kill the app through goPlayStore.
     */
    protected fun goPlayStoreAndCheckAuth(reason: String) {
        goPlayStore(packageName, reason)
    }


    /**
     * When PlatformUtils reports no Play Store, this falls through to goPlayStore, which calls
     * killApp if no store intent can be built.
     */
    protected fun openFindMoreNetflixGames(reason: String) {
        val isPlayStoreAvailable = PlatformUtils.isPlayStoreAvailable(this)
        if (isPlayStoreAvailable) {
            val marketIntent = PlatformUtils.buildFindMoreGamesIntent()
            startActivity(marketIntent)
        } else {
            goPlayStore("com.netflix.mediaclient", reason)
        }
    }

    /**
     * If the intent is built but no activity can handle it, the failure is only logged and the
     * activity stays open.
     */
    fun goPlayStore(packageName: String, reason: String) {
        val intent = PlatformUtils.buildOpenGooglePlayIntent(this, packageName)

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                Log.i(TAG, "Failed to start store Activity! $error ")
            }

        } else {
            Log.i(TAG, "PlayStore not available, don't allow expired app.")
            killApp(reason)
        }
    }

    /**
     * Finishes first, then terminates the process 200 ms later on the main handler.
     */
    fun killApp(reason: String) {
        Log.i(TAG, "killApp: $reason")
        finish()

        CpuHandlerPost()
    }

    private fun CpuHandlerPost() {
        HandlerUtils.mainHandler.postDelayed({
            killProcess()
        }, 200)
    }

    private fun killProcess() {
        Log.i(TAG, "killing App now.")
        ProcessUtils.terminateApp(application)
    }

    open fun onNetworkChange() {
        // default
    }

    /**
     * Example: while connected, onLost finds the network disconnected. That differs from the
     * stored state, so dispatch is scheduled in 3 seconds. If a validated network then reports
     * connected again, the pending job is cancelled and a 1 second dispatch replaces it. A
     * callback whose state matches the stored one returns early and leaves any pending job in
     * place.
     */
    private fun handleNetworkChanged(delayMillis : Long) {
        val newConnected = NetworkUtils.isConnected(this)
        if (newConnected == isConnected) {
            Log.i(TAG, "network-metric: SdkBaseActivity suppressed connected=$newConnected")
            return
        }
        isConnected = newConnected
        networkJob?.cancel()
        // lifecycleScope drops a pending dispatch when the activity is destroyed.
        networkJob = lifecycleScope.launch {
            delay(delayMillis)
            Log.i(TAG, "network-metric: SdkBaseActivity dispatched connected=$newConnected")
            onNetworkChange()
        }
    }

    companion object {
        const val TAG = "SdkBaseActivity"
    }
}

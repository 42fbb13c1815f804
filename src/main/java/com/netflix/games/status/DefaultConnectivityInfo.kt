/*
 * Reports the state of the active network by asking the system ConnectivityManager on every read,
 * without caching. Each instance property forwards the application context to a companion
 * function, so code without an instance can run the same checks. Each check returns false when the
 * manager or the network capabilities cannot be obtained. isConnected counts a network as
 * connected only when it has both the internet and validated capabilities.
 */
package com.netflix.games.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.games.connectivity.ConnectivityService
import com.netflix.games.network.NetworkMonitor
import com.netflix.mediaclient.Log

class DefaultConnectivityInfo(context: Context) : ConnectivityService, NetworkMonitor {
    /**
     * The application context is kept so that this object does not hold on to a shorter-lived
     * context such as an activity.
     */
    private val appContext = context.applicationContext

    override val isMeteredRestricted: Boolean
        get() = isMeteredRestricted(appContext)

    override val hasRequiredCapabilities: Boolean
        get() = hasRequiredCapabilities(appContext)

    override val isCellular: Boolean
        get() = isCellular(appContext)

    /** Connected means a validated internet connection. */
    override fun isConnected(): Boolean = hasRequiredCapabilities

    companion object {
        /**
         * Both capabilities must be present. Null capabilities, from having no active network or
         * from a caught SecurityException, yield false.
         */
        fun hasRequiredCapabilities(context: Context): Boolean =
            capabilities(context)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false

        /**
         * Being metered is not enough on its own: a metered network whose background restriction
         * status is disabled or whitelisted returns false.
         */
        fun isMeteredRestricted(context: Context): Boolean = connectivityManager(context)?.run {
            isActiveNetworkMetered &&
                restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        } ?: false

        fun isCellular(context: Context): Boolean =
            capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false

        /**
         * A SecurityException is logged and turned into null, so callers get false instead of a
         * crash.
         */
        private fun capabilities(context: Context): NetworkCapabilities? = try {
            connectivityManager(context)?.run {
                getNetworkCapabilities(activeNetwork)
            }
        } catch (e: SecurityException) {
            Log.error(
                "nf_ConnectivityService",
                "ConnectivityManager.getNetworkCapabilities failed",
                e
            )
            null
        }

        /**
         * The as? cast yields null when the service is missing, and every check maps that null to
         * false.
         */
        private fun connectivityManager(context: Context) =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}

package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporterHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.ErrorLogging
import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl
import com.netflix.mediaclient.util.LoggingContext
import com.netflix.nfgsdk.internal.qoe.api.QoeManager

internal open class NetflixSdkImpl(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform,
) {
    companion object {
        private const val TAG = "nf_nfgSdk"
    }

    fun initialize() {
        netflixPlatform.displayName()
        val ngpTcOverrideProvider = CrashReporterHolder.getInstance()
        // requireNotNull throws IllegalArgumentException when the service manager has no
        // SdkConfigAgent. In that case error logging and QoeReporter below are never set up.
        ngpTcOverrideProvider.init(
            context.applicationContext,
            netflixPlatform.publicId(),
            netflixPlatform.services()!!.appForegroundMonitor(),
            requireNotNull(netflixPlatform.services()?.getService(SdkConfigAgent::class.java)) as SdkConfigAgent,
        )
        Log.v(TAG, "ngp_user_ver=1.11.0+4.ba7ef4ba")

        // Set up the error logger.
        Log.d(TAG, "Log statement for GLE")
        // Application context is used so these long-lived loggers do not hold on to a
        // shorter-lived context.
        val agent = ErrorLoggerImpl(context.applicationContext, netflixPlatform.services()!!.appForegroundMonitor())
        ErrorLogging.register(LoggingContext.get(), agent)
        QoeManager.initialize(context.applicationContext, netflixPlatform)
        Log.d(TAG, "NetflixSdkImpl constructor done")
    }
}

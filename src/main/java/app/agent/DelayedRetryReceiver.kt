/*
 * On each broadcast it logs and reschedules the platform's pendingRunnable to run on the platform
 * handler one second later.
 */
package app.agent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformImpl

public class DelayedRetryReceiver(private val platform: NetflixPlatformImpl) : BroadcastReceiver() {
    
    override fun onReceive(context: Context, intent: Intent) {
        Log.info(logTag, receiveLogMessage)
        platform.handler.removeCallbacks(platform.pendingRunnable)
        // Removing any pending post of the same Runnable before posting again leaves one scheduled
        // run, timed from the last broadcast: broadcasts at 0 ms and 400 ms give a single run at
        // about 1400 ms.
        platform.handler.postDelayed(platform.pendingRunnable, 1000L)
    }

    companion object {
        private var intentParamName: String = ""
        private var handlerPropertyName: String = ""
        private var receiveLogMessage: String = ""
        private var logTag: String = ""
        private var contextParamName: String = ""

        init {
            initStrings(false)
        }

        public fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            logTag = AgentRegistry.decode("")
            receiveLogMessage = AgentRegistry.decode("")
            handlerPropertyName = AgentRegistry.decode("")
            intentParamName = AgentRegistry.decode("")
            contextParamName = AgentRegistry.decode("")
        }
    }
}

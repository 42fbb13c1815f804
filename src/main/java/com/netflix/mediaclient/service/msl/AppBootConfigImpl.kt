/*
 * Supplies the MSL app-boot settings: boot keys picked by whether the app resolves to the TEST
 * environment, a fixed retry count and delay, and transport flags that allow HTTPS but not HTTP.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.Environment as AppEnvironment
import com.netflix.mediaclient.service.deviceauth.EnvironmentResolver
import com.netflix.msl.client.providers.AppBootConfig
import com.netflix.msl.client.providers.MslBootKeys

class AppBootConfigImpl(private val context: Context): AppBootConfig {

    /**
     * The environment flag is passed into the key lookup, so TEST and other environments can get
     * different boot keys.
     */
    override fun getMslBootKeys(): MslBootKeys =
        MslBootKeys(MslConstants.getMslAppBootEccKey(isTest))

    override fun getDelayOnAppBootRetriesInMs(): Int = APPBOOT_RETRY_DELAY_MS

    override fun getNumberOfRetriesOnFailure(): Int = APPBOOT_NUM_RETRIES

    fun isAppbootOverHttpsSupported(): Boolean = true

    override fun isAppbootOverHttpSupported(): Boolean = false

    private val isTest: Boolean
        get() {
            // Resolved again on each access rather than cached, and only TEST counts as test.
            return EnvironmentResolver.resolve(context) == AppEnvironment.TEST
        }

    companion object {
        // total retry delay: 3 * 1000 ms = 3 seconds.
        private const val APPBOOT_NUM_RETRIES  = 3
        private const val APPBOOT_RETRY_DELAY_MS = 1000

    }
}

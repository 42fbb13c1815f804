/*
 * An App Startup initializer with no prerequisites that builds a NetflixSdkTestParamCollector from
 * the context and returns it. NetflixSdkInitializer depends on it only when DebugSettings is
 * enabled.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.nfgsdk.internal.NetflixSdkTestParamCollector

class TestParamsInitializer : Initializer<Any> {

    companion object {
    }

    override fun create(context: Context): Any {
        com.netflix.mediaclient.Log.i("nf_TestParamsInitializer", "create($context)")
        return NetflixSdkTestParamCollector(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}

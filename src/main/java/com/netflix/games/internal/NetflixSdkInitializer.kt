/*
 * App Startup entry point that runs SdkBootstrap with the context and returns the instance from
 * getInstanceInternal. Its dependencies make App Startup run LogConfigInitializer first, plus
 * TestParamsInitializer when DebugSettings is enabled, so the log setting is applied before create
 * logs. When DebugSettings is enabled, create also probes for required library classes by
 * reflection and throws if any of them is absent.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.util.DebugSettings

class NetflixSdkInitializer : Initializer<NetflixGames> {

    companion object {
        const val TAG = "nf_NetflixSdkInitializer"
    }

    override fun create(context: Context): NetflixGames {
        com.netflix.mediaclient.Log.i(TAG, "create($context)")
        SdkBootstrap.initialize(context)
        if (DebugSettings.isEnabled()) {
            checkDependencies()
        }

        return NetflixGames.getInstanceInternal()
    }

    /**
     * Builds one message that names each missing class, then throws a RuntimeException so startup
     * fails at once. For example, if only Gson is absent, the message names com.google.gson.Gson.
     */
    private fun checkDependencies() {
        val classNamesToCheck = arrayOf(
            "androidx.compose.ui.platform.ComposeView",
            "com.google.gson.Gson",
            "net.zetetic.database.sqlcipher.SQLiteDatabase",
        )

        val resultMap = areClassesAvailable(
            classNamesToCheck
        )

        val missingClasses = resultMap.toMutableMap().filter { !it.value }
        var missingMessage = "\n Missing dependencies: \n"
        for (entry in missingClasses.entries) {
            missingMessage += "Class ${entry.key} is missing \n"
        }

        if (missingClasses.isNotEmpty()) {
            throw RuntimeException(
                "Missing dependencies: Please ensure that all required Netflix SDK dependencies are included in your project. " + missingMessage
            )
        }
    }

    /**
     * Maps each name to whether Class.forName can load it. A duplicate name only overwrites its
     * own entry.
     */
    private fun areClassesAvailable(classNames: Array<String>): Map<String, Boolean> {
        val resultMap = mutableMapOf<String, Boolean>()
        for (className in classNames) {
            try {
                Class.forName(className)
                resultMap[className] = true
            } catch (e: ClassNotFoundException) {
                resultMap[className] = false
            }
        }
        return resultMap
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        val list = mutableListOf<Class<out Initializer<*>>>()
        list.add(LogConfigInitializer::class.java)
        if (DebugSettings.isEnabled()) {
            list.add(TestParamsInitializer::class.java)
        }
        return list
    }
}

package com.netflix.mediaclient.service.deviceauth

import android.content.Context

/** The backend environments a build may point at. */
enum class Environment { PROD, TEST, STAGING, INT }

/** The environment the API stack preference selects; PROD when none is stored. */
object EnvironmentResolver {
    fun resolve(context: Context): Environment =
        Environment.entries.getOrNull(ApiStackPreferences.getInstance(context).getCurrentStack()) ?: Environment.PROD
}

package com.netflix.mediaclient.util

import android.content.Context

/** The language of the app's current configuration, as a BCP 47 tag (for example "en-US"). */
object LocaleUtils {
    fun getLanguage(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()
}

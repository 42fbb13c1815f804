package com.netflix.mediaclient.util

import android.content.Context

/** The language put into an in-app web page's link parameters: the context's first locale. */
object ProfileNameMapper {
    @JvmStatic
    fun map(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()
}

package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.l10n.UserLocale

/** The locale the app is shown in, read from the context's configuration. */
class UserLocaleProvider private constructor(private val context: Context) {
    val currentAppLocale: UserLocale
        get() = context.resources.configuration.locales[0].let {
            UserLocale(it.language, it.country.ifEmpty { null })
        }

    companion object {
        fun getInstance(context: Context) = UserLocaleProvider(context.applicationContext ?: context)
    }
}

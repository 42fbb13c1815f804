package com.netflix.mediaclient.util.l10n

import android.content.Context

/** Finds the application context behind a context, whose configuration carries the app's locale. */
object AppContextResolver {
    fun resolve(context: Context): Context = context.applicationContext ?: context
}

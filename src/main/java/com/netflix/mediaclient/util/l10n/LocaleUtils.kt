package com.netflix.mediaclient.util.l10n

import android.content.Context
import java.util.Locale

/** Resolves the app context for this context. */
public fun Context.getAppContext(): Context {
    return AppContextResolver.resolve(this)
}

/**
 * Returns the primary locale of the resolved app context. Arabic locales are switched to Latin
 * digits through the "nu-latn" extension.
 */
public fun Context.getLocale(): Locale {
    val appContext = AppContextResolver.resolve(this)
    val appLocale = appContext.resources.configuration.locales[0]
    val appLang = appLocale.language
    return if (appLang.startsWith("ar", ignoreCase = true)) {
        // Adds the Unicode "nu-latn" extension so numbers use Latin digits, e.g. "ar-EG" becomes
        // "ar-EG-u-nu-latn"; other languages are returned unchanged.
        Locale.forLanguageTag("${appLocale.toLanguageTag()}-u-nu-latn")
    } else {
        appLocale
    }
}

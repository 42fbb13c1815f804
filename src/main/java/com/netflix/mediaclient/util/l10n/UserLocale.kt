package com.netflix.mediaclient.util.l10n

import java.util.Locale

/** A language and, when known, the country (region) the app is shown in. */
class UserLocale(val language: String, val countryId: String?) {
    /** The same language and country as a [Locale], to show resources in. */
    val locale: Locale
        get() = Locale(language, countryId.orEmpty())
}

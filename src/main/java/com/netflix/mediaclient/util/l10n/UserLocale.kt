package com.netflix.mediaclient.util.l10n

/** A language and, when known, the country (region) the app is shown in. */
class UserLocale(val language: String, val countryId: String?)

package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils
import java.util.Locale

/**
 * The languages the user agent knows of: the current profile's primary language (the app's
 * language while that profile is selected) and the languages of the account's profiles.
 */
class LanguageStore private constructor(val context: Context) {

    fun currentLocale(): Locale {
        val language = LanguageManager.cached ?: PreferenceUtils.getString(context, PRIMARY_LANGUAGE_KEY, null)
        return if (language.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(language)
    }

    fun setPrimaryLanguage(language: String?) {
        LanguageManager.cached = language
        if (language == null) PreferenceUtils.remove(context, PRIMARY_LANGUAGE_KEY)
        else PreferenceUtils.putString(context, PRIMARY_LANGUAGE_KEY, language)
    }

    fun save(languages: Set<String?>) {
        PreferenceUtils.putString(context, PROFILE_LANGUAGES_KEY, languages.filterNotNull().joinToString(","))
    }

    companion object {
        private const val PRIMARY_LANGUAGE_KEY = "nf_user_primary_language"
        private const val PROFILE_LANGUAGES_KEY = "nf_user_profile_languages"

        @Volatile
        private var instance: LanguageStore? = null

        @JvmStatic
        fun getInstance(context: Context): LanguageStore =
            instance ?: synchronized(this) {
                instance ?: LanguageStore(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context): LanguageStore = getInstance(context)
    }
}

/** The primary language last set, kept in memory; logout clears it. */
object LanguageManager {
    @JvmField
    @Volatile
    var cached: String? = null
}

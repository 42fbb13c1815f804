package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/** Several changes to the SDK's preferences, written together by [commit]. */
class PreferenceEditor(context: Context) {
    val changes: SharedPreferences.Editor = PreferenceUtils.getPreferences(context).edit()

    fun remove(key: String) {
        changes.remove(key)
    }

    fun commit(): Boolean = changes.commit()
}

package com.netflix.mediaclient.util

import android.content.Context

/** The preference that holds when the SDK config was last fetched, in epoch milliseconds. */
const val SDK_CONFIG_UPDATED_AT_KEY = "ngpSdkConfigUpdatedAt"

/**
 * Called each time a fetched SDK config has been stored: records when that happened.
 */
fun onSdkConfigUpdated(context: Context) {
    PreferenceUtils.putLong(context, SDK_CONFIG_UPDATED_AT_KEY, System.currentTimeMillis())
}

/*
 * Keeps a list of handles in memory and mirrors it to shared preferences as a JSON array under one
 * key. The constructor restores the list. Each store appends one handle and rewrites the whole
 * array, and clear empties both the list and the stored value. If the stored text fails to parse,
 * the error is logged and reported as an identity ErrorOccurred event, and the list stays empty.
 */
package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.trace.TraceInfo

/**
 * Stores used auto generated handles to the shared prefs
 */
internal class AutoHandleStorage(private val context: Context, private val traceInfo: TraceInfo) {

    /**
     * The restore replaces this whole list with the parsed one; after that it only grows in place,
     * and duplicate handles are kept.
     */
    private var handles: ArrayList<String> = arrayListOf()

    init {
        val previouslyStoredHandles = PreferenceUtils.getString(context, KEY_AUTO_HANDLES_SERVED, null)
        if (previouslyStoredHandles != null) {
            try {
                // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
                // an ArrayList of String rather than a raw list.
                handles = GsonUtils.gson().fromJson<ArrayList<String>>(
                    previouslyStoredHandles,
                    HandleListToken().type
                )
            } catch (e: Exception) {
                val msg = "error restoring stored handles"
                Log.e(TAG, msg, e)
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        null,
                        ErrorDetails(
                            msg,
                            StatusCode.OK.getValue().toString(),
                            false,
                            e.stackTraceToString(),
                            null,
                        ),
                        traceInfo.traceId(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null
                    )
                )
            }
        }
    }

    fun toArray(): Array<String> {
        return handles.toTypedArray()
    }

    fun store(handle: String) {
        // Blank input, including an empty string, is dropped before anything is added or written.
        if (handle.isBlank()) {
            return
        }

        handles.add(handle)
        // Every call serializes the full list: after storing "a" and then "b", the preference
        // holds ["a","b"].
        val jsonString = GsonUtils.gson().toJson(handles)
        PreferenceUtils.putString(context, KEY_AUTO_HANDLES_SERVED, jsonString)
        Log.d(TAG, "stored to pref: $jsonString")
    }

    fun clear() {
        handles.clear()
        PreferenceUtils.putString(context, KEY_AUTO_HANDLES_SERVED, null)
    }

    private class HandleListToken : TypeToken<ArrayList<String>>()

    companion object {
        private const val TAG = "nf_identity_autoHandle_storage"

        private const val KEY_AUTO_HANDLES_SERVED = "autoHandlesServed"
    }
}

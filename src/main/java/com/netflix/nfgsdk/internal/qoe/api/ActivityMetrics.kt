package com.netflix.nfgsdk.internal.qoe.api

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

/** Per-activity metrics. */
interface ActivityMetrics {
    /** A screen's lifecycle as metrics see it; each callback does nothing unless overridden. */
    interface Callbacks {
        fun onCreate(activity: NetflixActivity?) {}

        @Throws(JSONException::class)
        fun onResume(activity: NetflixActivity?) {}
        fun onStart(activity: NetflixActivity?) {}
        fun onRestoreState(activity: NetflixActivity?, inState: Bundle?) {}
        fun onPause(activity: NetflixActivity?) {}
        fun onStop(activity: NetflixActivity?) {}
        fun onSaveState(activity: NetflixActivity?, outState: Bundle?) {}
    }
}

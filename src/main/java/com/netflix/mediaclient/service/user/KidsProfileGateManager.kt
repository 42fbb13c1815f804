/*
 * Keeps a three-state kids profile gate flag in an int preference, starting at none. A coroutine
 * watches the injected login flow, and each true value moves none to pending. isGateShowPending
 * reports whether the flag is pending, and markGateShown moves it from pending to the third state.
 * Because pending is only ever set from none, the gate is requested at most once per stored flag.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class KidsProfileGateManager(
    private val context: Context,
    loginStateFlow: Flow<Boolean>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : KidsProfileGate {

    /**
     * Collection starts at construction on the given scope (IO by default) and runs as long as the
     * flow and scope live; false (logout) values are ignored.
     */
    init {
        scope.launch {
            loginStateFlow
                .filter { loggedIn -> loggedIn }
                .collect { markPendingState() }
        }
    }

    override fun isGateShowPending(): Boolean {
        val isPending = PreferenceUtils.getIntPref(context, SP_KEY, KIDS_SHOWN_STATE_NONE) == KIDS_SHOWN_STATE_PENDING
        Log.debug(TAG, "isPendingForceShowProfileGate=$isPending")
        return isPending
    }

    override fun markGateShown() {
        // The write happens only from pending, so a call before any login leaves the flag at none
        // and a later login can still set pending.
        if (!isGateShowPending()) return
        Log.debug(TAG, "kidsProfileGateShown")
        PreferenceUtils.putIntPref(context, SP_KEY, KIDS_SHOWN_STATE_NOT_SHOWN)
    }

    private fun markPendingState() {
        // Only none moves to pending, so logging in again after the gate was shown does not re-arm
        // it.
        if (PreferenceUtils.getIntPref(context, SP_KEY, KIDS_SHOWN_STATE_NONE) == KIDS_SHOWN_STATE_NONE) {
            Log.debug(TAG, "kidsProfileShownState=$KIDS_SHOWN_STATE_PENDING")
            PreferenceUtils.putIntPref(context, SP_KEY, KIDS_SHOWN_STATE_PENDING)
        }
    }

    companion object {
        private const val TAG = "nf_KidsProfileGateManager"
        private const val SP_KEY = "app_update_kids_profile_gate_shown"
        private const val KIDS_SHOWN_STATE_NONE = 0
        private const val KIDS_SHOWN_STATE_PENDING = 1
        private const val KIDS_SHOWN_STATE_NOT_SHOWN = 2
    }
}

/*
 * Collects login navigation only while the lifecycle is at least STARTED, and starts again each
 * time it returns.
 */
package com.netflix.mediaclient.ui.auth.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LoginDialogFragment.observeLoginNavigation() {
    val state = Lifecycle.State.STARTED
    repeatOnLifecycle(state) {
        collectLoginNavigation()
    }
}

/*
 * Narrows the platform to what a session logger reads: a HandlerThread, the app-state monitor, the
 * Netflix UI state, and service lookup by class, which may return null.
 */
package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.nfgsdk.ui.NetflixUiState

/** The platform's services as GameSessionLogger reads them (AgentManager). */
interface ServiceProvider {
    fun getHandlerThread(): HandlerThread

    fun getAppStateMonitor(): AppStateMonitor

    fun getNetflixUiState(): NetflixUiState

    fun <T> getService(clazz: Class<T>): T?
}

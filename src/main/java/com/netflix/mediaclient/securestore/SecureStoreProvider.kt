package com.netflix.mediaclient.securestore

import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.util.SecurePreferences

/** The app's secure string store: encrypted preferences of the running application. */
object SecureStoreProvider {
    private val secureStore by lazy { SecurePreferences(ApplicationHolder.requireApplication()) }

    @JvmStatic
    fun getStore(): SecurePreferences = secureStore
}

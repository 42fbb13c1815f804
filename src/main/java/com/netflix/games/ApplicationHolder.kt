/*
 * Keeps the process-wide Application. requireApplication throws
 * UninitializedPropertyAccessException until initialize has run, and initialize stores the
 * application context of any Context it is given.
 */
package com.netflix.games

import android.app.Application
import android.content.Context

object ApplicationHolder {
    private lateinit var application: Application

    fun requireApplication() =
        if (::application.isInitialized) application else throw UninitializedPropertyAccessException("")

    @JvmStatic
    fun initialize(context: Context) {
        application = context.applicationContext as Application
    }
}

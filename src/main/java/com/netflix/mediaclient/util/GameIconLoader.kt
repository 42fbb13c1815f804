package com.netflix.mediaclient.util

import android.content.Context
import android.graphics.drawable.Drawable

/** The game's own icon: the launcher icon of the app that embeds the SDK. */
object GameIconLoader {
    fun loadIcon(context: Context): Drawable = context.packageManager.getApplicationIcon(context.applicationInfo)
}

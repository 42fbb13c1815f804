package com.netflix.environment

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity a screen's composition runs in, handed down to its composables. */
class ActivityEnvironment(val activity: Activity) {
    companion object {
        fun from(activity: Activity): ActivityEnvironment = ActivityEnvironment(activity)
    }

    object Factory {
        fun create(activity: Activity): ActivityEnvironment = from(activity)
    }
}

/** The environment of the nearest [ProvideActivityEnvironment]; none outside one. */
val LocalActivityEnvironment = staticCompositionLocalOf<ActivityEnvironment?> { null }

@Composable
fun ProvideActivityEnvironment(environment: ActivityEnvironment, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalActivityEnvironment provides environment, content = content)
}

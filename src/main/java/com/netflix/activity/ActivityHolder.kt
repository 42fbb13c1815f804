package com.netflix.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import com.netflix.composition.CompositionHost
import com.netflix.composition.CompositionHostConfig

/** What a screen's compositions are given by the activity that hosts them ([CompositionHostConfig]). */
class ActivityHolder(val config: CompositionHostConfig) {
    companion object {
        fun from(activity: Activity) = ActivityHolder(CompositionHostConfig.factory.create(activity))
    }
}

@Composable
fun ProvideActivityHolder(holder: ActivityHolder, content: @Composable () -> Unit) =
    CompositionHost.Provide(holder.config, content)

package com.netflix.hostactivity

import androidx.compose.runtime.Composable
import com.netflix.activity.ActivityHolder
import com.netflix.activity.ProvideActivityHolder

/** What a screen's compositions are given by the activity that hosts them. */
typealias HostActivityInfo = ActivityHolder

@Composable
fun ProvideHostActivityInfo(info: HostActivityInfo, content: @Composable () -> Unit) = ProvideActivityHolder(info, content)

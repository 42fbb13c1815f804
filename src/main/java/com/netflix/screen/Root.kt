package com.netflix.screen

import androidx.compose.runtime.Composable
import com.netflix.activity.ActivityHolder
import com.netflix.activity.ProvideActivityHolder

/** What a screen's compositions are given by the activity that hosts them. */
typealias ScreenState = ActivityHolder

/** The root of a screen's composition. */
@Composable
fun Root(state: ScreenState, content: @Composable () -> Unit) = ProvideActivityHolder(state, content)

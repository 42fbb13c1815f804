package com.netflix.image

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The [ImageRepository] that RemoteImage loads with, provided by the screen's composition host. */
val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> = staticCompositionLocalOf { null }

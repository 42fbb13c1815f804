package com.netflix.composition

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.image.GlideImageRepository
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository

/** What a screen's compositions are given: the repository its remote images load with. */
class CompositionHostConfig(val imageRepository: ImageRepository) {
    fun interface Factory {
        fun create(activity: Activity): CompositionHostConfig
    }

    companion object {
        val factory: Factory = Factory { activity -> CompositionHostConfig(GlideImageRepository(activity)) }
    }
}

/** Hosts a screen's composition: provides what its [CompositionHostConfig] holds. */
object CompositionHost {
    @Composable
    fun Provide(config: CompositionHostConfig, content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalImageRepository provides config.imageRepository) {
            content()
        }
    }
}

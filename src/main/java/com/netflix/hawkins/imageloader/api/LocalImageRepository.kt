/*
 * Shares an ImageRepository with composables: reading LocalImageRepository gives null unless an
 * enclosing ProvideLocalImageRepository has supplied one.
 */
package com.netflix.hawkins.imageloader.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because this local is static, providing a different repository recomposes all of the provided
 * content, not only the composables that read it.
 */
val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> =
    staticCompositionLocalOf { null }

@Composable
fun ProvideLocalImageRepository(
    imageRepository: ImageRepository,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalImageRepository provides imageRepository,
        content = content
    )
}

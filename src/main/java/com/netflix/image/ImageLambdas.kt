/*
 * Holds shared composable lambdas for NetworkImage. The public no-op content and error slots can
 * serve as defaults that draw nothing, and the private previews render a remote image and an error
 * case.
 */
package com.netflix.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

object ImageLambdas {
    // Content that draws nothing
    val emptyContent: @Composable BoxScope.() -> Unit = {}

    // Error content that draws nothing
    val emptyError: @Composable BoxScope.(Throwable) -> Unit = {}

    private val imagePreview: @Composable () -> Unit = {
        NetworkImage(
            "https://images.example/background_large.jpg",
            "Acme Logo"
        )
    }

    /**
     * Ignores the Throwable and fills the whole enclosing Box with red through matchParentSize.
     */
    private val redErrorPainter: @Composable BoxScope.(Throwable) -> Unit = {
        Image(
            painter = ColorPainter(Color.Red),
            contentDescription = null,
            modifier = Modifier.matchParentSize()
        )
    }

    /**
     * Passes null in place of a URL, with redErrorPainter as the error slot.
     */
    private val errorPreview: @Composable () -> Unit = {
        NetworkImage(
            null,
            "Acme Logo",
            error = redErrorPainter,
        )
    }
}

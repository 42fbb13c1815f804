/*
 * Data model for an image component: url and size sit in a responsive property, and optional
 * effects are tied to load start, success and failure.
 */
package com.netflix.clcs.models

import android.net.Uri
import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.model.component.ResponsiveProperty as Attributes
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.screen.component.Node

/**
 * Only key lacks a default, so Image(key = k) has empty properties and no effects.
 */
data class Image(
    override val key: String,
    override val testId: String? = null,
    val accessibilityDescription: String? = null,
    val properties: Attributes<Properties> = Attributes.empty(),
    val onLoadStart: Effect? = null,
    val onLoadSuccess: Effect? = null,
    val onLoadFailure: Effect? = null,
) : Node, Component {
    data class Properties(
        val url: Uri?,
        val width: Dp?,
        val height: Dp?,
    )
}

/*
 * Immutable model for a component that wraps child components and defines a gradient between start
 * and end offsets through listed color stops.
 */
package com.netflix.clcs.models

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.netflix.clcs.core.model.component.Component
import com.netflix.hawkins.consumer.tokens.Token
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, two containers with equal fields compare equal, and copy changes single fields.
 */
data class GradientBorderContainer(
    override val key: String,
    override val testId: String?,
    val start: Offset,
    val end: Offset,
    val colorStops: ImmutableList<Pair<Float, Color>>,
    val children: ImmutableList<Component>,
    val outerBorderColor: Token.Color?
) : Component

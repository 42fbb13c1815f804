package com.netflix.clcs.models

import com.netflix.clcs.core.model.components.Component
import com.netflix.clcs.core.model.components.Identifiable
import com.netflix.clcs.core.model.components.style.BannerStyle

/**
 * accessibilityDescription is private but still counts in equals, hashCode and toString.
 */
data class Banner(
    override val key: String,
    override val testId: String? = null,
    private val accessibilityDescription: String? = null,
    val style: BannerStyle?,
    val content: Component,
) : Identifiable, Component

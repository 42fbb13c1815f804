/*
 * Banner pairs an identity key and optional test id with an optional container style and one
 * content component, keeping its accessibility description private.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.Component as Identifiable
import com.netflix.clcs.core.model.component.container.ContainerStyle as BannerStyle

data class Banner(
    override val key: String,
    override val testId: String? = null,
    private val accessibilityDescription: String? = null,
    val style: BannerStyle?,
    val content: Component,
) : Identifiable

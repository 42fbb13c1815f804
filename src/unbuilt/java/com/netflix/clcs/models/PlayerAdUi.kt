package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Keyed
import com.netflix.clcs.core.model.state.Visibility

/** Used for ads */
data class PlayerAdUi(
    override val key: String,
    override val testId: String?,
    val playerControlVisibility: Visibility?,
    val hasBackgroundScrim: Boolean,
    val content: Keyed,
) : Keyed

/*
 * Holds a logo component's key, optional test id, optional accessibility text and one of two
 * sizes.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Identified

data class NetflixLogo(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val size: Size,
) : Identified {
    enum class Size { Small, Standard }

    /** Read by [com.netflix.clcs.ui.ClcsNetflixLogo] under these names. */
    fun contentDescription(): String? = accessibilityDescription
    /**
     * Returns the size property unchanged, matching how contentDescription exposes
     * accessibilityDescription.
     */
    fun size(): Size = size
}

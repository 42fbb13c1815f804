package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Lightning icon
 */
object ServerElementSectionData : HawkinsIcon {
    /**
     * Drawable names below reuse this key with underscores, e.g. ic_hawkins_lightning_next_small.
     */
    override val name: String = "lightning-next"

    /**
     * Runs once, on first access, between the name and drawable initializers.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Toggle
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_lightning_next_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_lightning_next_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_lightning_next_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_lightning_next_jumbo
}

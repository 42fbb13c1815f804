package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Glasses icon
 */
object ShowShareModalEnd : HawkinsIcon {
    /**
     * Key "glasses" matches the ic_hawkins_glasses_<size> drawables.
     */
    override val name: String = "glasses"

    /**
     * Runs once, on first access, before the drawable ids.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Operations
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_glasses_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_glasses_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_glasses_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_glasses_jumbo
}

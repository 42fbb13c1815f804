package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Fork knife icon
 */
object ShouldEnablePlayerAttribution : HawkinsIcon {
    /**
     * Key "fork-knife-fill" matches the ic_hawkins_fork_knife_fill_<size> drawables, fill suffix
     * included.
     */
    override val name: String = "fork-knife-fill"

    /**
     * Runs once, on first access to the object.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Object
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_fork_knife_fill_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_fork_knife_fill_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_fork_knife_fill_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_fork_knife_fill_jumbo
}

package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Laurel wreath icon
 */
object SessionListener : HawkinsIcon {
    /**
     * Every size drawable uses laurel_wreath, e.g. ic_hawkins_laurel_wreath_jumbo.
     */
    override val name: String = "laurel-wreath"

    /**
     * Evaluated once, when the object is first touched, before the drawable ids.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Film
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_laurel_wreath_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_laurel_wreath_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_laurel_wreath_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_laurel_wreath_jumbo
}

/*
 * Laurel wreath icon singleton: name() gives "laurel-wreath", and small(), standard(), large() and
 * jumbo() return the matching R.drawable resource for each size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Laurel wreath icon
 */
object LaurelWreathIcon : HawkinsIcon {
    override fun name(): String = "laurel-wreath"

    /**
     * Executed once, on the first access to LaurelWreathIcon.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Film
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_laurel_wreath_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_laurel_wreath_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_laurel_wreath_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_laurel_wreath_jumbo
}

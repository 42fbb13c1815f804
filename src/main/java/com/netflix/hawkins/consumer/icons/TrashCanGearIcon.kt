/*
 * Ties the trash-can-gear icon name to drawable ids for four sizes, so any code holding a
 * HawkinsIcon can fetch the right image.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * One shared instance whose getters only read constants.
 */
internal object TrashCanGearIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "trash-can-gear"
    private val category = HawkinsIcon.Category.Formatting

    /**
     * These ids are generated from drawable file names.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_trash_can_gear_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_trash_can_gear_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_trash_can_gear_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_trash_can_gear_jumbo
}

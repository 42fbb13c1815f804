/*
 * Supplies the "vfx-plate" icon as a singleton HawkinsIcon that returns its string key and a
 * drawable resource id for each of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "vfx-plate" icon in small, standard, large and jumbo sizes.
 */
internal object Status : HawkinsIcon {

    private val iconName = "vfx-plate"
    /**
     * The ids are references into the generated R class, so a renamed or removed drawable fails
     * the build here rather than at runtime.
     */
    private val smallIcon = R.drawable.ic_hawkins_vfx_plate_small
    private val standardIcon = R.drawable.ic_hawkins_vfx_plate_standard
    private val largeIcon = R.drawable.ic_hawkins_vfx_plate_large
    private val jumboIcon = R.drawable.ic_hawkins_vfx_plate_jumbo

    private val metric = HawkinsIcon.Category.Film

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

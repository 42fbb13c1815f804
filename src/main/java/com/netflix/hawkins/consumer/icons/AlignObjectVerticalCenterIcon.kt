/*
 * Supplies the "align-object-vertical-center" icon as a singleton HawkinsIcon whose name and four
 * drawable resource ids are set once when the object initializes; SystemMetricsLogger.diff returns
 * this same object to its callers.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "align-object-vertical-center" icon in small, standard, large and jumbo sizes.
 */
internal object AlignObjectVerticalCenterIcon : HawkinsIcon {

    private val iconName = "align-object-vertical-center"
    private val smallIcon = R.drawable.ic_hawkins_align_object_vertical_center_small
    private val standardIcon = R.drawable.ic_hawkins_align_object_vertical_center_standard
    private val largeIcon = R.drawable.ic_hawkins_align_object_vertical_center_large
    private val jumboIcon = R.drawable.ic_hawkins_align_object_vertical_center_jumbo

    private val metric = HawkinsIcon.Category.Formatting

    /**
     * Each getter returns its stored field, so repeated calls never reload or recompute anything.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

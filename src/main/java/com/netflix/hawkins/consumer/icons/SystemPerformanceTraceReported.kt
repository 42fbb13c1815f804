/*
 * Supplies the "flag-fill" icon as a singleton HawkinsIcon, returning its string key and one
 * drawable resource id for each of the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "flag-fill" icon in small, standard, large and jumbo sizes.
 */
internal object SystemPerformanceTraceReported : HawkinsIcon {

    private val iconName = "flag-fill"
    /**
     * These ids are compile-time references into R.drawable.
     */
    private val smallIcon = R.drawable.ic_hawkins_flag_fill_small
    private val standardIcon = R.drawable.ic_hawkins_flag_fill_standard
    private val largeIcon = R.drawable.ic_hawkins_flag_fill_large
    private val jumboIcon = R.drawable.ic_hawkins_flag_fill_jumbo

    private val metric = HawkinsIcon.Category.Operations

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

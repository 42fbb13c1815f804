/*
 * Supplies the "align-text-bottom" icon as a singleton HawkinsIcon: its string key plus four
 * drawable resource ids that the size methods return unchanged.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "align-text-bottom" icon in small, standard, large and jumbo sizes.
 */
internal object SystemMetricsLoggerDelegate : HawkinsIcon {

    private val iconName = "align-text-bottom"
    private val smallIcon = R.drawable.ic_hawkins_align_text_bottom_small
    private val standardIcon = R.drawable.ic_hawkins_align_text_bottom_standard
    private val largeIcon = R.drawable.ic_hawkins_align_text_bottom_large
    private val jumboIcon = R.drawable.ic_hawkins_align_text_bottom_jumbo

    private val metric = HawkinsIcon.Category.Formatting

    /**
     * Because this is a Kotlin object, every reference to it reaches the same instance, and these
     * values never differ between callers.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

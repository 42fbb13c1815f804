/*
 * Supplies the "horizontal-digits" icon as a singleton HawkinsIcon whose string key and four
 * drawable resource ids are read back unchanged through its getters.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "horizontal-digits" icon in small, standard, large and jumbo sizes.
 */
internal object TerminationType : HawkinsIcon {

    private val iconName = "horizontal-digits"
    private val smallIcon = R.drawable.ic_hawkins_horizontal_digits_small
    private val standardIcon = R.drawable.ic_hawkins_horizontal_digits_standard
    private val largeIcon = R.drawable.ic_hawkins_horizontal_digits_large
    private val jumboIcon = R.drawable.ic_hawkins_horizontal_digits_jumbo

    private val metric = HawkinsIcon.Category.Operations

    /**
     * Each getter is a single field read, so calls have no side effects and can happen in any
     * order.
     */
    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

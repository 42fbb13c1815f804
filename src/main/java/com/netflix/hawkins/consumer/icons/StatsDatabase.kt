/*
 * Supplies the "print" icon as a singleton HawkinsIcon, mapping its string key and its small,
 * standard, large and jumbo sizes to drawable resource ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "print" icon in small, standard, large and jumbo sizes.
 */
internal object StatsDatabase : HawkinsIcon {

    private val iconName: String = "print"
    private val smallIcon = R.drawable.ic_hawkins_print_small
    private val standardIcon = R.drawable.ic_hawkins_print_standard
    private val largeIcon = R.drawable.ic_hawkins_print_large
    private val jumboIcon = R.drawable.ic_hawkins_print_jumbo

    private val metric = HawkinsIcon.Category.Technology

    override fun name(): String = iconName
    /**
     * Each size getter returns a plain R.drawable id; turning that id into an image happens
     * outside this object.
     */
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

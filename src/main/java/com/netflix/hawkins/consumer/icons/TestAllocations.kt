/*
 * Supplies the "expand-horizontal" icon as a singleton HawkinsIcon; TimeZone.diff returns this
 * same object, giving callers its name and drawable ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "expand-horizontal" icon in small, standard, large and jumbo sizes.
 */
internal object TestAllocations : HawkinsIcon {

    private val iconName = "expand-horizontal"
    /**
     * There is one drawable id per size, and each is read only by the getter of that size below.
     */
    private val smallIcon = R.drawable.ic_hawkins_expand_horizontal_small
    private val standardIcon = R.drawable.ic_hawkins_expand_horizontal_standard
    private val largeIcon = R.drawable.ic_hawkins_expand_horizontal_large
    private val jumboIcon = R.drawable.ic_hawkins_expand_horizontal_jumbo

    private val metric = HawkinsIcon.Category.Operations

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

/*
 * Supplies the "align-object-top" icon as a singleton HawkinsIcon: name() returns its string key
 * and each size method returns one drawable resource id, so every caller gets the same values.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "align-object-top" icon in small, standard, large and jumbo sizes.
 */
internal object AlignObjectTopIcon : HawkinsIcon {

    private val iconName = "align-object-top"
    /**
     * These are Android resource ids from the generated R class, and each one is read only by the
     * matching size getter below.
     */
    private val smallIcon = R.drawable.ic_hawkins_align_object_top_small
    private val standardIcon = R.drawable.ic_hawkins_align_object_top_standard
    private val largeIcon = R.drawable.ic_hawkins_align_object_top_large
    private val jumboIcon = R.drawable.ic_hawkins_align_object_top_jumbo

    private val metric = HawkinsIcon.Category.Formatting

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

/*
 * HawkinsIcon object for "text" that returns a constant key and a constant drawable resource ID
 * for each of the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object TextIcon : HawkinsIcon {
    private val iconName = "text"
    private val smallRes = R.drawable.ic_hawkins_text_small
    private val standardRes = R.drawable.ic_hawkins_text_standard
    private val largeRes = R.drawable.ic_hawkins_text_large
    private val jumboRes = R.drawable.ic_hawkins_text_jumbo
    private val category = HawkinsIcon.Category.Formatting

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

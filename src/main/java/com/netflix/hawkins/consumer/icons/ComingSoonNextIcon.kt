/*
 * Singleton HawkinsIcon for "coming-soon-next": the hyphenated key maps to four underscore-named
 * drawable resources, one for each size, and each accessor simply returns its stored value.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object ComingSoonNextIcon : HawkinsIcon {
    private val iconName = "coming-soon-next"
    private val smallRes = R.drawable.ic_hawkins_coming_soon_next_small
    private val standardRes = R.drawable.ic_hawkins_coming_soon_next_standard
    private val largeRes = R.drawable.ic_hawkins_coming_soon_next_large
    private val jumboRes = R.drawable.ic_hawkins_coming_soon_next_jumbo
    private val category = HawkinsIcon.Category.Film

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

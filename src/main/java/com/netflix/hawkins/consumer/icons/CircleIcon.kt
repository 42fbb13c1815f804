/*
 * Singleton that satisfies HawkinsIcon for "circle" by returning stored values: one key string and
 * four drawable resource IDs, from small to jumbo, set once when the object initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CircleIcon : HawkinsIcon {
    private val iconName = "circle"
    private val smallRes = R.drawable.ic_hawkins_circle_small
    private val standardRes = R.drawable.ic_hawkins_circle_standard
    private val largeRes = R.drawable.ic_hawkins_circle_large
    private val jumboRes = R.drawable.ic_hawkins_circle_jumbo
    private val category = HawkinsIcon.Category.Navigation

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

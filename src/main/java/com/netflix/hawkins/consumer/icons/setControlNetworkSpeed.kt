/*
 * Singleton HawkinsIcon setControlNetworkSpeed that hands out the "circle-exclamation-point" key
 * and four drawable IDs, small through jumbo; all five are private vals fixed when the object
 * initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setControlNetworkSpeed : HawkinsIcon {
    private val iconName = "circle-exclamation-point"
    private val smallRes = R.drawable.ic_hawkins_circle_exclamation_point_small
    private val standardRes = R.drawable.ic_hawkins_circle_exclamation_point_standard
    private val largeRes = R.drawable.ic_hawkins_circle_exclamation_point_large
    private val jumboRes = R.drawable.ic_hawkins_circle_exclamation_point_jumbo
    private val category = HawkinsIcon.Category.Status

    /**
     * The key differs from the object name.
     */
    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

/*
 * Fixed HawkinsIcon for "cloud": each override returns one of five private vals, either the key
 * string or a drawable ID for one size, and none of them changes after first access.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CloudIcon : HawkinsIcon {
    private val iconName = "cloud"
    private val smallRes = R.drawable.ic_hawkins_cloud_small
    private val standardRes = R.drawable.ic_hawkins_cloud_standard
    private val largeRes = R.drawable.ic_hawkins_cloud_large
    private val jumboRes = R.drawable.ic_hawkins_cloud_jumbo
    private val category = HawkinsIcon.Category.Environment

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

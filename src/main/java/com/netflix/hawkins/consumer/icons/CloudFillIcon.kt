/*
 * HawkinsIcon object for "cloud-fill" whose accessors each return a private val fixed at
 * initialization, so each call yields the same drawable ID for its size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CloudFillIcon : HawkinsIcon {
    private val iconName = "cloud-fill"
    private val smallRes = R.drawable.ic_hawkins_cloud_fill_small
    private val standardRes = R.drawable.ic_hawkins_cloud_fill_standard
    private val largeRes = R.drawable.ic_hawkins_cloud_fill_large
    private val jumboRes = R.drawable.ic_hawkins_cloud_fill_jumbo
    private val category = HawkinsIcon.Category.Environment

    /**
     * The key keeps its hyphen, unlike the drawable names.
     */
    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

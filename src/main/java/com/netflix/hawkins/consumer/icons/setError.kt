/*
 * HawkinsIcon object setError for the "collapse" key; each of its size accessors returns a fixed
 * drawable resource ID, so repeated calls give the same value.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setError : HawkinsIcon {
    private val iconName = "collapse"
    private val smallRes = R.drawable.ic_hawkins_collapse_small
    private val standardRes = R.drawable.ic_hawkins_collapse_standard
    private val largeRes = R.drawable.ic_hawkins_collapse_large
    private val jumboRes = R.drawable.ic_hawkins_collapse_jumbo
    private val category = HawkinsIcon.Category.Operations

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

/*
 * Singleton HawkinsIcon named "igtv" in the Social category, mapping each of the small, standard,
 * large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SourceCodeReference : HawkinsIcon {
    private val category = HawkinsIcon.Category.Social

    override fun name() = "igtv"

    override fun small() = R.drawable.ic_hawkins_igtv_small
    override fun standard() = R.drawable.ic_hawkins_igtv_standard
    override fun large() = R.drawable.ic_hawkins_igtv_large
    override fun jumbo() = R.drawable.ic_hawkins_igtv_jumbo
}

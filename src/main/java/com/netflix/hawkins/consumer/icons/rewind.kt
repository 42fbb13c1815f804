/*
 * HawkinsIcon object named rewind whose key and drawables are the "arrow-left-next-automirrored"
 * set; each accessor returns its fixed value, with no state or call order to respect.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object rewind : HawkinsIcon {
    private val iconName = "arrow-left-next-automirrored"
    private val smallRes = R.drawable.ic_hawkins_arrow_left_next_small_automirrored
    private val standardRes = R.drawable.ic_hawkins_arrow_left_next_standard_automirrored
    private val largeRes = R.drawable.ic_hawkins_arrow_left_next_large_automirrored
    private val jumboRes = R.drawable.ic_hawkins_arrow_left_next_jumbo_automirrored
    private val category = HawkinsIcon.Category.Navigation

    /**
     * Returns the stored key, which differs from the object name.
     */
    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

/*
 * Singleton HawkinsIcon for "broom" whose size methods hand back fixed drawable resource IDs from
 * the nfgsdk R class; nothing is computed, so any call order gives the same result.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object BroomIcon : HawkinsIcon {
    private val iconName = "broom"
    private val smallRes = R.drawable.ic_hawkins_broom_small
    private val standardRes = R.drawable.ic_hawkins_broom_standard
    private val largeRes = R.drawable.ic_hawkins_broom_large
    private val jumboRes = R.drawable.ic_hawkins_broom_jumbo
    private val category = HawkinsIcon.Category.Operations

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

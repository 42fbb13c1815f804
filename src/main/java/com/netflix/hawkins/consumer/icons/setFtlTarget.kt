/*
 * HawkinsIcon object setFtlTarget mapping the "call" key to four sized drawable resource IDs, each
 * returned as is from a private val set at initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setFtlTarget : HawkinsIcon {
    private val iconName = "call"
    private val smallRes = R.drawable.ic_hawkins_call_small
    private val standardRes = R.drawable.ic_hawkins_call_standard
    private val largeRes = R.drawable.ic_hawkins_call_large
    private val jumboRes = R.drawable.ic_hawkins_call_jumbo
    private val category = HawkinsIcon.Category.Toggle

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

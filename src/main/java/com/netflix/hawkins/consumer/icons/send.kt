/*
 * HawkinsIcon object send maps to the "data-workflow" key and drawables; each override returns a
 * stored constant, so lookups have no side effects and can be made in any order.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object send : HawkinsIcon {
    private val iconName = "data-workflow"
    private val smallRes = R.drawable.ic_hawkins_data_workflow_small
    private val standardRes = R.drawable.ic_hawkins_data_workflow_standard
    private val largeRes = R.drawable.ic_hawkins_data_workflow_large
    private val jumboRes = R.drawable.ic_hawkins_data_workflow_jumbo
    private val category = HawkinsIcon.Category.Technology

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

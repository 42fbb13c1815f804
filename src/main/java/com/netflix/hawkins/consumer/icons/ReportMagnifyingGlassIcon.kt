/*
 * Singleton HawkinsIcon for "report-magnifying-glass" in the File category, whose small, standard,
 * large and jumbo methods each return the matching R.drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object ReportMagnifyingGlassIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.File

    override fun name(): String = "report-magnifying-glass"

    override fun small(): Int = R.drawable.ic_hawkins_report_magnifying_glass_small

    override fun standard(): Int = R.drawable.ic_hawkins_report_magnifying_glass_standard

    override fun large(): Int = R.drawable.ic_hawkins_report_magnifying_glass_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_report_magnifying_glass_jumbo
}

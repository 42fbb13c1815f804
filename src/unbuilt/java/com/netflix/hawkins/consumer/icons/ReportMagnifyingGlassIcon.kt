package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Singleton icon. All four sizes point to drawables sharing one name stem.
 */
internal object ReportMagnifyingGlassIcon : HawkinsIcon {
    /**
     * Private, so the category is not exposed through HawkinsIcon.
     */
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.File

    override val iconName: String = "report-magnifying-glass"

    override val smallIcon: Int = R.drawable.ic_hawkins_report_magnifying_glass_small

    override val standardIcon: Int = R.drawable.ic_hawkins_report_magnifying_glass_standard

    override val largeIcon: Int = R.drawable.ic_hawkins_report_magnifying_glass_large

    override val jumboIcon: Int = R.drawable.ic_hawkins_report_magnifying_glass_jumbo
}

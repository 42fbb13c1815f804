/*
 * Supplies the "my-plan-automirrored" icon as a singleton HawkinsIcon, returning its string key
 * and four drawable resource ids, one per size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * The "my-plan-automirrored" icon in small, standard, large and jumbo sizes.
 */
internal object TelemetryApi : HawkinsIcon {

    private val iconName = "my-plan-automirrored"
    /**
     * In these resource names "automirrored" comes after the size, while the string key ends with
     * it, so the two naming patterns differ.
     */
    private val smallIcon = R.drawable.ic_hawkins_my_plan_small_automirrored
    private val standardIcon = R.drawable.ic_hawkins_my_plan_standard_automirrored
    private val largeIcon = R.drawable.ic_hawkins_my_plan_large_automirrored
    private val jumboIcon = R.drawable.ic_hawkins_my_plan_jumbo_automirrored

    private val metric = HawkinsIcon.Category.Navigation

    override fun name(): String = iconName
    override fun small(): Int = smallIcon
    override fun standard(): Int = standardIcon
    override fun large(): Int = largeIcon
    override fun jumbo(): Int = jumboIcon
}

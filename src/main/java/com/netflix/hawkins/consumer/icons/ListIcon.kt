/*
 * Singleton HawkinsIcon for "list" in the Formatting category, mapping small, standard, large and
 * jumbo to their R.drawable resource ids.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object ListIcon : HawkinsIcon {
    private val category: HawkinsIcon.Category = HawkinsIcon.Category.Formatting

    override fun name(): String = "list"

    override fun small(): Int = R.drawable.ic_hawkins_list_small

    override fun standard(): Int = R.drawable.ic_hawkins_list_standard

    override fun large(): Int = R.drawable.ic_hawkins_list_large

    override fun jumbo(): Int = R.drawable.ic_hawkins_list_jumbo
}

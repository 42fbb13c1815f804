/*
 * Singleton HawkinsIcon set that returns the "ads-campaign" key and the drawable resource ID for
 * each size; no member holds changing state, so results do not vary between calls.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object set : HawkinsIcon {
    private val iconName = "ads-campaign"
    private val smallRes = R.drawable.ic_hawkins_ads_campaign_small
    private val standardRes = R.drawable.ic_hawkins_ads_campaign_standard
    private val largeRes = R.drawable.ic_hawkins_ads_campaign_large
    private val jumboRes = R.drawable.ic_hawkins_ads_campaign_jumbo
    private val category = HawkinsIcon.Category.Commerce

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

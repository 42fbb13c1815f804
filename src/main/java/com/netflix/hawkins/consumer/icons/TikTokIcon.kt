package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Hawkins "tiktok" icon in the Social category.
 *
 * smallIcon, standardIcon, largeIcon and jumboIcon return the drawable resource for each icon size.
 */
object TikTokIcon : HawkinsIcon {

    /**
     * iconName() returns this string unchanged.
     */
    private val label: String = "tiktok"
    private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Social
    /**
     * Android resource ids from the generated R class, one drawable per size; each getter returns
     * its id unchanged.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_tiktok_small
    private val standardIcon: Int = R.drawable.ic_hawkins_tiktok_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_tiktok_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_tiktok_jumbo

    override fun name(): String {
        return label
    }
    override fun small(): Int {
        return smallIcon
    }
    override fun standard(): Int {
        return standardIcon
    }
    override fun large(): Int {
        return largeIcon
    }
    override fun jumbo(): Int {
        return jumboIcon
    }
}

/*
 * Gift icon singleton: name() yields "gift", and the four size accessors, small to jumbo, return
 * matching R.drawable ids.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Gift icon
 */
object GiftIcon : HawkinsIcon {
    override fun name(): String = "gift"

    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Commerce
    }

    /**
     * The size in each resource name matches its method.
     */
    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_gift_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_gift_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_gift_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_gift_jumbo
}

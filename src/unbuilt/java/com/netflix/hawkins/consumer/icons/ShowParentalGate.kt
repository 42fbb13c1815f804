package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Gift icon
 */
object ShowParentalGate : HawkinsIcon {
    /**
     * Key "gift"; giftIcon() returns this object under the key's name.
     */
    override val name: String = "gift"

    /**
     * Runs once, between the name and drawable initializers.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Commerce
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_gift_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_gift_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_gift_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_gift_jumbo
}

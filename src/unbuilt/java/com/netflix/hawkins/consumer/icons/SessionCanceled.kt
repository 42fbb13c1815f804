package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Hand touch fill icon
 */
object SessionCanceled : HawkinsIcon {
    /**
     * Key "hand-touch-fill"; handTouchFillIcon() returns this object under the key's name, not the
     * object's.
     */
    override val name: String = "hand-touch-fill"

    /**
     * Runs once, on first access to the object.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Navigation
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_hand_touch_fill_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_hand_touch_fill_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_hand_touch_fill_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_hand_touch_fill_jumbo
}

package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Globe chat bubble fill icon
 */
object SignedInFailedWithErrors : HawkinsIcon {
    /**
     * Key "globe-chat-bubble-fill" becomes globe_chat_bubble_fill in each drawable, e.g.
     * ic_hawkins_globe_chat_bubble_fill_small.
     */
    override val name: String = "globe-chat-bubble-fill"

    /**
     * Runs once, on first access to the object.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Environment
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_jumbo
}

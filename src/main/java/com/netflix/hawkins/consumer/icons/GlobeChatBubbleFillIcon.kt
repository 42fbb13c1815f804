/*
 * Filled globe-with-chat-bubble icon as a singleton: name() returns "globe-chat-bubble-fill", and
 * small(), standard(), large() and jumbo() return four separate R.drawable ids, one per size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Globe chat bubble fill icon
 */
object GlobeChatBubbleFillIcon : HawkinsIcon {
    override fun name(): String = "globe-chat-bubble-fill"

    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Environment
    }

    /**
     * These are generated R fields, so a missing drawable fails the build.
     */
    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_globe_chat_bubble_fill_jumbo
}

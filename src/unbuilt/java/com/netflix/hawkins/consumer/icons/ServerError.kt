package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Check mark icon
 */
object ServerError : HawkinsIcon {
    /**
     * Key "checkmark" matches the ic_hawkins_checkmark_<size> drawables.
     */
    override val name: String = "checkmark"

    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Status
    }

    /**
     * The get: target puts the annotation on the generated getter, where callers read it.
     */
    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_checkmark_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_checkmark_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_checkmark_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_checkmark_jumbo
}

package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Envelope icon
 */
object Severed : HawkinsIcon {
    /**
     * Key "envelope" matches the ic_hawkins_envelope_<size> drawables.
     */
    override val name: String = "envelope"

    /**
     * Runs after name is set and before the drawable ids.
     */
    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Technology
    }

    @get:DrawableRes
    override val smallIcon: Int = R.drawable.ic_hawkins_envelope_small

    @get:DrawableRes
    override val standardIcon: Int = R.drawable.ic_hawkins_envelope_standard

    @get:DrawableRes
    override val largeIcon: Int = R.drawable.ic_hawkins_envelope_large

    @get:DrawableRes
    override val jumboIcon: Int = R.drawable.ic_hawkins_envelope_jumbo
}

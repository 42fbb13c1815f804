/*
 * Envelope icon as a HawkinsIcon singleton: the key "envelope" identifies it, and each of the four
 * size methods, small through jumbo, maps to its own R.drawable resource.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Envelope icon
 */
object EnvelopeIcon : HawkinsIcon {
    override fun name(): String = "envelope"

    init {
        // The category is looked up but not kept.
        HawkinsIcon.Category.Technology
    }

    @DrawableRes
    override fun small(): Int = R.drawable.ic_hawkins_envelope_small

    @DrawableRes
    override fun standard(): Int = R.drawable.ic_hawkins_envelope_standard

    @DrawableRes
    override fun large(): Int = R.drawable.ic_hawkins_envelope_large

    @DrawableRes
    override fun jumbo(): Int = R.drawable.ic_hawkins_envelope_jumbo
}

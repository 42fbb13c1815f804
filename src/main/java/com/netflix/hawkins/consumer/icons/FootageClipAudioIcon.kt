/*
 * Holds the footage-clip-audio icon as a fixed name string and four drawable ids, one per size,
 * which the HawkinsIcon accessors return unchanged.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Each accessor reads a private constant, so its result never changes between calls.
 */
internal object FootageClipAudioIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "footage-clip-audio"
    private val category = HawkinsIcon.Category.Film

    /**
     * Drawable ids for the four sizes, smallest first.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_footage_clip_audio_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_footage_clip_audio_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_footage_clip_audio_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_footage_clip_audio_jumbo
}

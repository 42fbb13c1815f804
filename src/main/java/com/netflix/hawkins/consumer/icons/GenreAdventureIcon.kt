/*
 * Pairs the genre-adventure icon name with small, standard, large and jumbo drawable ids; callers
 * choose one getter per display size.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Declared as an object, so no constructor call is needed or possible.
 */
internal object GenreAdventureIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "genre-adventure"
    private val category = HawkinsIcon.Category.Film

    /**
     * All four ids share one base name with a size suffix.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_genre_adventure_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_genre_adventure_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_genre_adventure_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_genre_adventure_jumbo
}

/*
 * Gives the genre-fantasy icon as a HawkinsIcon: name() returns the hyphenated name and each size
 * getter returns its own drawable id.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * A singleton whose size getters are plain field reads.
 */
internal object GenreFantasyIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "genre-fantasy"
    private val category = HawkinsIcon.Category.Film

    /**
     * Renaming a drawable file breaks these R references at compile time.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_genre_fantasy_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_genre_fantasy_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_genre_fantasy_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_genre_fantasy_jumbo
}

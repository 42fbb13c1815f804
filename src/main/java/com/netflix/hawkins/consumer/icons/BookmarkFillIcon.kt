/*
 * Fixed HawkinsIcon for "bookmark-fill": each size accessor returns one drawable resource ID from
 * the nfgsdk R class, so its results stay the same and calls need no order.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object BookmarkFillIcon : HawkinsIcon {
    private val iconName = "bookmark-fill"
    private val smallRes = R.drawable.ic_hawkins_bookmark_fill_small
    private val standardRes = R.drawable.ic_hawkins_bookmark_fill_standard
    private val largeRes = R.drawable.ic_hawkins_bookmark_fill_large
    private val jumboRes = R.drawable.ic_hawkins_bookmark_fill_jumbo
    private val category = HawkinsIcon.Category.Toggle

    /**
     * Returns the hyphenated key string as stored.
     */
    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

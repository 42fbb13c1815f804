/*
 * Holds the train icon's name and its four drawable ids, which the HawkinsIcon getters serve from
 * fixed private fields.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * The object form gives a single instance, created on first use.
 */
internal object TrainIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "train"
    private val category = HawkinsIcon.Category.Technology

    /**
     * Each size has its own drawable file.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_train_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_train_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_train_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_train_jumbo
}

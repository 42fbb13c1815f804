/*
 * Supplies the folder-x icon's name and its four size-specific drawable ids through the
 * HawkinsIcon getters, with no state beyond those constants.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * Its fields are set while the object initializes, before any getter can run.
 */
internal object FolderXIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "folder-x"
    private val category = HawkinsIcon.Category.File

    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_folder_x_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_folder_x_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_folder_x_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_folder_x_jumbo
}

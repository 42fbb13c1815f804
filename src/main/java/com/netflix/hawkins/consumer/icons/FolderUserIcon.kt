/*
 * Maps the folder-user icon to small, standard, large and jumbo drawables, with each getter
 * returning one fixed resource id from the generated R class.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * A single instance, created once on first access.
 */
internal object FolderUserIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "folder-user"
    private val category = HawkinsIcon.Category.File

    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_folder_user_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_folder_user_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_folder_user_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_folder_user_jumbo
}

/*
 * Binds the icon named folder-project to its four drawable sizes, so code holding a HawkinsIcon
 * can pick a resource by size without knowing the file names.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * A Kotlin object, so one instance serves every caller.
 */
internal object FolderProjectIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "folder-project"
    private val category = HawkinsIcon.Category.File

    /**
     * The ids come from the generated R class when the object is set up.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_folder_project_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_folder_project_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_folder_project_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_folder_project_jumbo
}

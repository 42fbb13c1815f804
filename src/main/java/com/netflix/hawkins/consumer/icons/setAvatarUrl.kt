/*
 * HawkinsIcon object setAvatarUrl backed by the "text-direction-right-left" resources: name()
 * returns that key, and each size method returns its own drawable ID from the nfgsdk R class.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setAvatarUrl : HawkinsIcon {
    private val iconName = "text-direction-right-left"
    private val smallRes = R.drawable.ic_hawkins_text_direction_right_left_small
    private val standardRes = R.drawable.ic_hawkins_text_direction_right_left_standard
    private val largeRes = R.drawable.ic_hawkins_text_direction_right_left_large
    private val jumboRes = R.drawable.ic_hawkins_text_direction_right_left_jumbo
    private val category = HawkinsIcon.Category.Formatting

    /**
     * The key matches the drawable base name, not the object name.
     */
    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

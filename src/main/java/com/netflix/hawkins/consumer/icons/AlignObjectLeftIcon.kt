/*
 * Singleton HawkinsIcon named "align-object-left" in the Formatting category, mapping each of the
 * small, standard, large and jumbo sizes to its own drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object AlignObjectLeftIcon : HawkinsIcon {
    private val category = HawkinsIcon.Category.Formatting

    override fun name() = "align-object-left"

    override fun small() = R.drawable.ic_hawkins_align_object_left_small
    override fun standard() = R.drawable.ic_hawkins_align_object_left_standard
    override fun large() = R.drawable.ic_hawkins_align_object_left_large
    override fun jumbo() = R.drawable.ic_hawkins_align_object_left_jumbo
}

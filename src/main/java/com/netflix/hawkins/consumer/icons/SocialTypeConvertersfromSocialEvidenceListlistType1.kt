/*
 * Singleton HawkinsIcon named "text-italic" in the Formatting category, mapping each of the small,
 * standard, large and jumbo sizes to its own drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialTypeConvertersfromSocialEvidenceListlistType1 : HawkinsIcon {
    private val category = HawkinsIcon.Category.Formatting

    override fun name() = "text-italic"

    override fun small() = R.drawable.ic_hawkins_text_italic_small
    override fun standard() = R.drawable.ic_hawkins_text_italic_standard
    override fun large() = R.drawable.ic_hawkins_text_italic_large
    override fun jumbo() = R.drawable.ic_hawkins_text_italic_jumbo
}

package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object SocialTypeConvertersfromSocialEvidenceListlistType1 : HawkinsIcon {
    private val category = HawkinsIcon.Category.Formatting

    /**
     * "text-italic" maps to ic_hawkins_text_italic_*, and a rename must change all four drawables.
     */
    override val iconName = "text-italic"

    override val smallIcon = R.drawable.ic_hawkins_text_italic_small
    override val standardIcon = R.drawable.ic_hawkins_text_italic_standard
    override val largeIcon = R.drawable.ic_hawkins_text_italic_large
    override val jumboIcon = R.drawable.ic_hawkins_text_italic_jumbo
}

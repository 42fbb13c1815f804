package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object StatEventCompleted : HawkinsIcon {
    private val category = HawkinsIcon.Category.File

    /**
     * "google-doc" maps to ic_hawkins_google_doc_* across small, standard, large and jumbo.
     */
    override val iconName = "google-doc"

    override val smallIcon = R.drawable.ic_hawkins_google_doc_small
    override val standardIcon = R.drawable.ic_hawkins_google_doc_standard
    override val largeIcon = R.drawable.ic_hawkins_google_doc_large
    override val jumboIcon = R.drawable.ic_hawkins_google_doc_jumbo
}

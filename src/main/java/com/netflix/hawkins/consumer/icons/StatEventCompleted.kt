/*
 * Singleton HawkinsIcon named "google-doc" in the File category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

public object StatEventCompleted : HawkinsIcon {
    private val category = HawkinsIcon.Category.File

    override fun name() = "google-doc"

    override fun small() = R.drawable.ic_hawkins_google_doc_small
    override fun standard() = R.drawable.ic_hawkins_google_doc_standard
    override fun large() = R.drawable.ic_hawkins_google_doc_large
    override fun jumbo() = R.drawable.ic_hawkins_google_doc_jumbo
}

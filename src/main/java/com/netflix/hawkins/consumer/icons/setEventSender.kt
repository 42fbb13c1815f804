/*
 * Singleton HawkinsIcon setEventSender that serves the "document-dpx" key and its small, standard,
 * large and jumbo drawable IDs, each returned unchanged from a private val.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object setEventSender : HawkinsIcon {
    private val iconName = "document-dpx"
    private val smallRes = R.drawable.ic_hawkins_document_dpx_small
    private val standardRes = R.drawable.ic_hawkins_document_dpx_standard
    private val largeRes = R.drawable.ic_hawkins_document_dpx_large
    private val jumboRes = R.drawable.ic_hawkins_document_dpx_jumbo
    private val category = HawkinsIcon.Category.File

    override fun name() = iconName
    override fun small() = smallRes
    override fun standard() = standardRes
    override fun large() = largeRes
    override fun jumbo() = jumboRes
}

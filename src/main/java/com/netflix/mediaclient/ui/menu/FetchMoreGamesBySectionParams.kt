/*
 * Cursors and section index for fetching more games in one section; entityCursor may be null.
 */
package com.netflix.mediaclient.ui.menu

data class FetchMoreGamesBySectionParams(
    val requestId: String,
    val sectionCursor: String,
    val sectionIndex: Int,
    val entityCursor: String?,
)

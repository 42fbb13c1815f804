/*
 * Bundles a report on one player: id, handle, two option flags and free text.
 */
package com.netflix.games.social.ui.models

internal data class ReportPlayerData(
    val id: String,
    val handle: String,
    val optionIGH: Boolean,
    val optionIB: Boolean,
    val additionalInfo: String,
)

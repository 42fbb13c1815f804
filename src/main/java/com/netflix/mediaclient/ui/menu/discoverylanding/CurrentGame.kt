package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.nfgsdk.internal.graphql.data.fragment.AnyAction
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData

/**
 * Represents the current game with its top section; the buttons are taken from the top section,
 * or the default buttons when the top section has none.
 */
data class CurrentGame(
    val title: String,
    val topSection: PinotSectionData? = null) {
    /**
     * The top section's item's action; with none, the landing's own play (or resume) button is the
     * default.
     */
    val buttons: List<AnyAction> = listOfNotNull(
        topSection?.pinotSingleItemSection?.entity?.pinotUIEntity?.pinotAppIconEntityTreatment?.onPress?.anyAction
    )
}

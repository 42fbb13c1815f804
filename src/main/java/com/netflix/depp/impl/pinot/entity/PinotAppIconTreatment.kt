/*
 * Draws one app icon card for a game entity and reports a tap on it as a click UiEvent. It reads
 * the title and icon URL from the entity's nested fragment. It draws nothing when the game details
 * are missing.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.AppIconCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag as elementTag

/**
 * App icon entity representation for Pinot
 */
@Composable
fun PinotAppIconEntityTreatment(
    renderHandler: RenderHandler,
    entity: ServerElementEntityData.AppIconEntityData,
    modifier: Modifier = Modifier
) {
    val fragment = entity.data.pinotAppIconEntityTreatment
    val details = fragment?.unifiedEntity?.onGame
    // Returns when the fragment, its unifiedEntity or its onGame is null, so this slot emits no UI
    // at all.
    if (details == null) return

    // With row 2 and rank 5 the tag is "PinotAppIconEntityTreatment_s:2_r:5".
    val pageIndex = "PinotAppIconEntityTreatment_s:${entity.sectionMetadata.row}_r:${entity.rank}"
    val taggedModifier = modifier.elementTag(pageIndex)

    // A missing title is shown as an empty string, while a missing icon URL is passed on as null.
    val title = details.title ?: ""
    val image = fragment.contextualArtwork?.icon?.basicImage?.url
    // The page's query asks for the game's icon only: no box art or other artwork.
    val boxArtUrl: String? = null
    val imageUrl: String? = null

    AppIconCard(
        title,
        image,
        imageUrl,
        boxArtUrl,
        {
            // The event carries the whole entity, so the sink can tell which card was tapped.
            renderHandler.eventSink().invoke(UiEvent(entity, UiEvent.UserInteraction.Click))
        },
        taggedModifier
    )
}

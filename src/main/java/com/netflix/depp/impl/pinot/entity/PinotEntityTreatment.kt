/*
 * Draws a box shot card for a box art entity and reports a tap on it as a click UiEvent. It reads
 * the artwork and title from the box shot fragment, or from the standard box shot fragment when
 * the first one is absent. It draws nothing unless a vertical artwork URL is found.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxShotCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag as elementTag

/**
 * Box shot entity representation for Pinot
 */
@Composable
fun PinotBoxShotEntityTreatment(
    renderHandler: RenderHandler,
    entity: ServerElementEntityData.BoxArtEntityData,
    modifier: Modifier = Modifier
) {
    val fragment = entity.data
    // The standard fragment is used only when the box shot fragment or its contextualArtwork is
    // null. A present contextualArtwork with no vertical artwork gives null, and nothing falls
    // back.
    val boxArt = (fragment.pinotBoxShotEntityTreatment?.contextualArtwork ?: fragment.pinotStandardBoxshotEntityTreatment?.contextualArtwork)
        ?.verticalArtwork?.basicImage?.url
    // Without artwork the card is skipped even if a title exists.
    if (boxArt == null) {
        return
    }

    // The title source is chosen apart from the artwork, so the artwork can come from one fragment
    // and the title from the other.
    val details = (fragment.pinotBoxShotEntityTreatment?.unifiedEntity ?: fragment.pinotStandardBoxshotEntityTreatment?.unifiedEntity)
        ?.movieOrShowEntity?.videoSummaryData
    // With row 1 and rank 3 the tag is "PinotBoxShotEntityTreatment:1_r:3".
    val taggedModifier = modifier.elementTag(
        "PinotBoxShotEntityTreatment:${entity.sectionMetadata.row}_r:${entity.rank}"
    )
    val title = details?.title ?: ""

    BoxShotCard(
        title,
        boxArt,
        {
            renderHandler.eventSink().invoke(UiEvent(entity, UiEvent.UserInteraction.Click))
        },
        taggedModifier
    )
}

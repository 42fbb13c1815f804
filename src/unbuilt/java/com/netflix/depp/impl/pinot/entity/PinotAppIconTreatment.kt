package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.AppIconCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.elementTag

/**
 * App icon entity representation for Pinot
 */
@Composable
fun PinotAppIconEntityTreatment(
    renderHandler: RenderHandler,
    entity: ServerElementEntityData.AppIcon,
    modifier: Modifier = Modifier
) {
    val fragment = entity.fragment()
    val details = fragment.game()?.details()
    // Without game details nothing is drawn, while the fields below may each be null.
    if (details == null) return

    // Section 2, row 0 gives "PinotAppIconEntityTreatment_s:2_r:0".
    val pageIndex = "PinotAppIconEntityTreatment_s:${entity.section().index()}_r:${entity.rowIndex()}"
    val taggedModifier = modifier.elementTag(pageIndex)

    val title = details.metadata()?.title() ?: ""
    val image = details.icon()?.image()?.url()
    // Only the first box art is used, and an empty list yields null.
    val boxArtUrl = details.metadata()?.boxArts()?.firstOrNull()?.url()
    val imageUrl = fragment.game()?.artwork()?.image()?.imageFragment()?.url()

    AppIconCard(
        title,
        image,
        imageUrl,
        boxArtUrl,
        {
            renderHandler.eventSink().invoke(UiEvent(entity, UiEvent.EventType.Click))
        },
        taggedModifier
    )
}
